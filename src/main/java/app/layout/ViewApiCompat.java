/*
 * Static, stateless wrappers around platform view, text, translation, media and scroll-capture
 * APIs. Each forwards its arguments to one framework call or constructor and adds no logic, except
 * for the fixed arguments some of them supply.
 */
package app.layout;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.media.MediaRecorder;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.autofill.AutofillId;
import android.view.textclassifier.TextSelection;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import androidx.compose.ui.platform.AndroidComposeView;

public abstract class ViewApiCompat {
    public static void setTextValue(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        // Text translation values are stored and read under the same "android:text" key, so
        // setTextValue and getTextValue must keep using one key.
        builder.setValue("android:text", translationRequestValue);
    }

    public static Font getFirstFont(PositionedGlyphs positionedGlyphs) {
        // Returns the font of glyph 0, so the shaped run must have at least one glyph.
        return positionedGlyphs.getFont(0);
    }

    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }

    public static void includeTextClassification(TextSelection.Request.Builder builder) {
        // Only ever turns text classification on; nothing here turns it off.
        builder.setIncludeTextClassification(true);
    }

    public static TranslationResponseValue getTextValue(ViewTranslationResponse viewTranslationResponse) {
        return viewTranslationResponse.getValue("android:text");
    }

    public static void noOp() {
    }

    public static MediaRecorder createMediaRecorder(Context context) {
        return new MediaRecorder(context);
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(AndroidComposeView androidComposeView, Rect rect, Point point, ScrollCaptureCallback scrollCaptureCallback) {
        return new ScrollCaptureTarget(androidComposeView, rect, point, scrollCaptureCallback);
    }

    public static PositionedGlyphs shapeSpace(Paint paint) {
        // Shapes the single space character: start 0 and count 1, context start 0 and count 1,
        // offsets 0 and 0, isRtl false, with the caller's paint.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
    }
}
