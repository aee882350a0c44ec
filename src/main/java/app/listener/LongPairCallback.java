/*
 * Single-method callback that receives allTrip and currTrip as a pair of longs.
 */
package app.listener;

public interface LongPairCallback {

    void onProgress(long allTrip, long currTrip);

}
