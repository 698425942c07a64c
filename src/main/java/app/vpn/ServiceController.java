/*
 * Interface with two calls, start and stop, neither taking arguments.
 */
package app.vpn;

public interface ServiceController {
    void start();

    void stop();
}
