/*
 * Copies an SVGA AudioEntity's frame range and optional time fields into plain fields, turning
 * absent frames into 0 and leaving absent times null.
 */
package app.svga.model;

import com.opensource.svgaplayer.proto.AudioEntity;

/**
 * Holds resolved timing offsets for an SVGA audio block.
 */
public final class AudioTiming {

    public final int startFrame;
    public final int endFrame;
    /**
     * Boxed Integer so that null means the entity had no value, which stays distinct from an
     * explicit 0; the same holds for totalTime.
     */
    public Integer startTime;
    public Integer totalTime;

    public AudioTiming(AudioEntity audioItem) {
        this.startFrame = audioItem.startFrame != null ? audioItem.startFrame : 0;
        this.endFrame = audioItem.endFrame != null ? audioItem.endFrame : 0;
        if (audioItem.startTime != null) {
            this.startTime = audioItem.startTime.intValue();
        }
        if (audioItem.totalTime != null) {
            this.totalTime = audioItem.totalTime.intValue();
        }
    }
}
