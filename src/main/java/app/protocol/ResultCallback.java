/*
 * A callback that receives one int status through onResult.
 */
package app.protocol;

public interface ResultCallback {
    void onResult(int status);
}
