/*
 * Static one-line wrappers over Android platform calls: text cursor movement, typed asset opening,
 * trace counters, VPN builder settings and TLS session tickets.
 */
package app.vpn;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.Paint;
import android.net.ProxyInfo;
import android.net.Uri;
import android.net.VpnService;
import android.net.ssl.SSLSockets;
import android.os.Bundle;
import android.os.Trace;
import android.text.TextPaint;

import java.io.FileNotFoundException;

import javax.net.ssl.SSLSocket;

public abstract class PlatformCompat {
    public static int getNextRunEnd(TextPaint paint, CharSequence text, int start, int runEnd) {
        // The context runs from 0 to start, left to right; runEnd is the offset moved from.
        // Paint.CURSOR_AFTER gives the next cursor position, CURSOR_BEFORE the previous.
        return paint.getTextRunCursor(text, 0, start, false, runEnd, Paint.CURSOR_AFTER);
    }

    /**
     * Uses the same context as getNextRunEnd but returns the cursor position before runEnd.
     */
    public static int getPreviousRunEnd(TextPaint paint, CharSequence text, int start, int runEnd) {
        return paint.getTextRunCursor(text, 0, start, false, runEnd, Paint.CURSOR_BEFORE);
    }

    public static AssetFileDescriptor openImageAsset(ContentResolver resolver, Uri uri, Bundle opts) throws FileNotFoundException {
        return resolver.openTypedAssetFile(uri, "image/*", opts, null);
    }

    public static void setTraceCounter(long value, String name) {
        // The argument order here is swapped relative to Trace.setCounter, which takes the name
        // first.
        Trace.setCounter(name, value);
    }

    public static void disableMetered(VpnService.Builder builder) {
        // Marks the VPN network as unmetered, whatever the networks underneath it are.
        builder.setMetered(false);
    }

    public static void setProxy(VpnService.Builder builder, ProxyInfo proxyInfo) {
        builder.setHttpProxy(proxyInfo);
    }

    public static void enableSessionTickets(SSLSocket sslSocket) {
        // Throws IllegalArgumentException if the platform SSLSockets class does not support this
        // socket.
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }
}
