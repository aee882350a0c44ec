/*
 * Runs one ZegoExpressEngine audio chat room as a process-wide singleton. startRtcEngine creates
 * the engine and logs into the room with the microphone muted, and release tears everything down
 * and resets the shared flags. SDK callbacks arrive in ZegoEventHandler, which forwards login
 * success and sound levels as messages to ZHanlder on the main looper; there they become
 * room-entry and seat-wave notices. Publishing follows isMicBtnMute, with the local uid as the
 * stream ID, while remote streams are played or stopped as the room adds or removes them. Most
 * public setters return silently while no engine exists, and an optional media player mixes a
 * local audio file into the room.
 */
package com.daldevel.home.manager.zego

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import app.core.App
import base.BaseApplication
import com.daldevel.home.bean.ReNewZegoTokenBean
import com.daldevel.home.socket.IMRoomNoticeManager
import com.daldevel.yangyang.bean.RoomBean
import com.daldevel.yybase.utils.ToastUtils2
import room.features.RoomState
import org.greenrobot.eventbus.EventBus
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode
import im.zego.zegoexpress.constants.ZegoMediaPlayerNetworkEvent
import im.zego.zegoexpress.constants.ZegoMediaPlayerState
import im.zego.zegoexpress.constants.ZegoNetworkMode
import im.zego.zegoexpress.constants.ZegoNetworkSpeedTestType
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser
import java.lang.ref.WeakReference
import org.json.JSONObject

object ZegoAudioRoomManager {
    private const val TAG = "ZegoLog"
    /**
     * Created lazily by startAudioMixing and destroyed in release; the mixing controls do nothing
     * while it is null.
     */
    private var mediaplayer: ZegoMediaPlayer? = null
    private var zegoEngine: ZegoExpressEngine? = null
    /**
     * Starts true and is forced back to true by initRtcEngine and release, so a user always joins
     * muted; setRole and onCapturedSoundLevelUpdate both read it.
     */
    var isMicBtnMute = true//是否静音
    var isMixModel = false//是否开启混音模式
    var isEffect = true//是否开启效果
    var isAuricularReturn = false//是否开启耳返
    var isRemoteMute = false //是否静音远端
    /**
     * Records the last value given to setZegoPlayVolume; release resets it to 100.
     */
    var playStreamVolume = 100
    var captureVolume = 100
    /**
     * One handler instance for the object's whole lifetime, registered again with each new engine
     * in initRtcEngine.
     */
    private val mZegoEventHandler = ZegoEventHandler(this) // SDK 事件回调

    // 将回调切到主线程处理
    private val mZHanlder = ZHanlder(this)
    /**
     * Used as the local publish stream ID, and as the uid for a remote sound level whose stream ID
     * is empty.
     */
    private var myUid: Long = 0

    /**
     * 初始化 RTC 引擎并登录房间
     *
     */
    private fun initRtcEngine(uid: Long, channelId: Long, token: String) {
        // The flags are reset before the engine exists, so a setRole call right after start sees
        // the muted state.
        myUid = uid
        isMicBtnMute = true
        isRemoteMute = false
        val profile = ZegoEngineProfile()
        // 从即构申请的 AppID
        profile.appID = 0L
        profile.scenario = ZegoScenario.STANDARD_CHATROOM
        profile.application = BaseApplication.application
        zegoEngine = ZegoExpressEngine.createEngine(profile, null)
        // Sound-level callbacks come every 600 ms; they drive the seat-wave notices through
        // ZHanlder.
        zegoEngine?.startSoundLevelMonitor(600)

        // Holds the local user, whose ID is the uid as text; the room to join is channelId, passed
        // as text to loginRoom.
        val roomId = ZegoUser(uid.toString())
        val roomConfig = ZegoRoomConfig()
        // 登录房间的鉴权 Token
        roomConfig.token = token
        // 开启用户进出房间通知
        roomConfig.isUserStatusNotify = true
        // GENERAL (通用): 在正常的播放和录制场景下使用音频设备
        zegoEngine?.setAudioDeviceMode(ZegoAudioDeviceMode.GENERAL)
        // The handler is attached before loginRoom, so the LOGINED room state that leads to
        // noticeEnterRoom reaches mZegoEventHandler.
        zegoEngine?.setEventHandler(mZegoEventHandler)
        zegoEngine?.loginRoom(channelId.toString(), roomId, roomConfig)
        // Login only plays audio; nothing is published until setRole or setRtcMute unmutes.
        zegoEngine?.muteMicrophone(true)
    }

    /**
     * 更新 Zego Token
     */
    fun setRenewTOke(token: String) {
        // The room ID comes from RoomState.currentRoom; with no current room, the token is not
        // renewed.
        val room: RoomBean = RoomState.currentRoom ?: return
        zegoEngine?.renewToken(room.roomId.toString(), token)
    }


    /**
     * 设置角色
     *
     * @param isBroadcaster  是否为主播角色
     */
    fun setRole(isBroadcaster: Boolean) {
        if (zegoEngine == null) return
        // Publishing starts only when all four hold: broadcaster role, IM connection up, own uid
        // in the RoomState queue, and mic not muted. For example, a queued broadcaster whose IM
        // connection is down stays muted with no stream.
        if (isBroadcaster && IMRoomNoticeManager.imRoomConnection) {
            if (RoomState.isAccountInQueue(App.Session.getUserUid().toString())) {
                if (isMicBtnMute) {
                    zegoEngine?.muteMicrophone(true)
                    zegoEngine?.stopPublishingStream()
                } else {
                    zegoEngine?.muteMicrophone(false)
                    zegoEngine?.startPublishingStream(myUid.toString())
                }
            } else {
                zegoEngine?.muteMicrophone(true)
                zegoEngine?.stopPublishingStream()
            }
        } else {
            zegoEngine?.muteMicrophone(true)
            zegoEngine?.stopPublishingStream()
        }
    }

    /**
     * Must run before the setters below; until then they return early.
     */
    fun startRtcEngine(uid: Long, channelId: Long, token: String) {
        initRtcEngine(uid, channelId, token)
    }

    /**
     * The flags are reset even when no engine exists, so the next session starts from defaults.
     */
    fun release() {
        isMicBtnMute = true
        isRemoteMute = false
        isEffect = true
        isAuricularReturn = false
        isMixModel = false
        playStreamVolume = 100
        captureVolume = 100
        if (zegoEngine != null) {
            // stopAudioMixing checks zegoEngine, so it must run before zegoEngine is cleared a few
            // steps later.
            stopAudioMixing()
            if (mediaplayer != null) {
                zegoEngine?.destroyMediaPlayer(mediaplayer)
                mediaplayer = null
            }
            // 停止音浪监测
            zegoEngine?.stopSoundLevelMonitor()
            zegoEngine?.logoutRoom()
            zegoEngine = null
            ZegoExpressEngine.destroyEngine(null)
        }
        mZegoMediaPlayerEventHandler = null
        // Drops pending enter and wave messages, so none reach IMRoomNoticeManager after release.
        mZHanlder.removeCallbacksAndMessages(null)
    }

    open class ZegoEventHandler(manager: ZegoAudioRoomManager) : IZegoEventHandler() {
        /**
         * Read only by onRoomStreamUpdate, which does nothing once the reference is cleared.
         */
        private val mReference: WeakReference<ZegoAudioRoomManager> = WeakReference(manager)

        // Token 即将过期时通知业务层重新获取
        override fun onRoomTokenWillExpire(roomID: String, remainingSeconds: Int) {
            val `object` = ReNewZegoTokenBean()
            // Only posts the event; a new token has to reach setRenewTOke before the remaining
            // seconds run out.
            EventBus.getDefault().post(`object`)
        }

        /**
         * 本地麦克风音浪回调。
         *
         * @param soundLevel 本地麦克风采集到的音浪值
         */
        override fun onCapturedSoundLevelUpdate(soundLevel: Float) {
            super.onCapturedSoundLevelUpdate(soundLevel)
            // Local levels are reported only while the mic is unmuted; message 2 carries no data,
            // because the handler looks up the seat from myUid.
            if (soundLevel > 0 && !isMicBtnMute) {
                val message = mZHanlder.obtainMessage()
                message.what = 2
                mZHanlder.sendMessage(message)
            }
        }

        /**
         * 网络模式变化回调，离线时提示用户。
         *
         * @param mode 当前网络模式
         */
        override fun onNetworkModeChanged(mode: ZegoNetworkMode) {
            super.onNetworkModeChanged(mode)
            if (mode.value() == ZegoNetworkMode.OFFLINE.value()) {
                // The same toast is shown for a speed-test error below.
                ToastUtils2.postToast("当前网络异常，与服务器断开连接，请检查网络")
            }
        }

        /**
         * 用户上下行网络质量回调。
         *
         * @param userID  用户 ID
         * @param upstreamQuality  上行网络质量
         * @param downstreamQuality  下行网络质量
         */
        override fun onNetworkQuality(
            userID: String, upstreamQuality: ZegoStreamQualityLevel,
            downstreamQuality: ZegoStreamQualityLevel,
        ) {
            super.onNetworkQuality(userID, upstreamQuality, downstreamQuality)
        }

        /**
         * 网络测速失败回调。
         *
         * @param errorCode 错误码
         * @param type      当前测速类型
         */
        override fun onNetworkSpeedTestError(
            errorCode: Int,
            type: ZegoNetworkSpeedTestType,
        ) {
            super.onNetworkSpeedTestError(errorCode, type)
            ToastUtils2.postToast("当前网络异常，与服务器断开连接，请检查网络")
        }

        /**
         * 远端流音浪回调。
         *
         * @param soundLevels 远端流的音浪值，key 为 stream id，value 为该流的音浪值
         */
        override fun onRemoteSoundLevelUpdate(soundLevels: HashMap<String, Float>) {
            super.onRemoteSoundLevelUpdate(soundLevels)
            val size = soundLevels.size
            // Empty maps are skipped. The SDK's map itself becomes the message object and is read
            // later on the main thread.
            if (size != 0) {
                val message = mZHanlder.obtainMessage()
                message.what = 1
                message.obj = soundLevels
                mZHanlder.sendMessage(message)

            }
        }


        /**
         * 房间状态变化回调，登录成功后通知进入房间。
         *
         * @param roomID       房间 ID
         * @param reason     房间状态发生变化的原因
         * @param errorCode    错误码
         * @param extendedData 拓展信息
         */
        override fun onRoomStateChanged(
            roomID: String,
            reason: ZegoRoomStateChangedReason,
            errorCode: Int,
            extendedData: JSONObject,
        ) {
            // Only the LOGINED reason is handled; every other room state change, including
            // failures, is ignored.
            if (reason == ZegoRoomStateChangedReason.LOGINED) {
                mZHanlder.sendEmptyMessage(0)
            }
        }

        /**
         * 房间内流变更回调。
         *
         * @param roomID             房间 ID
         * @param updateType      流更新类型
         * @param streamList  发生变更的流信息列表
         * @param extendedData 扩展信息
         */
        override fun onRoomStreamUpdate(
            roomID: String,
            updateType: ZegoUpdateType,
            streamList: ArrayList<ZegoStream>,
            extendedData: JSONObject,
        ) {
            val type = updateType.value()
            val size = streamList.size
            val ins = mReference.get() ?: return
            // ADD plays each listed stream; every other update type stops them. Stream IDs are the
            // publishers' uids, as setRtcMute publishes under myUid.
            if (updateType.value() == ZegoUpdateType.ADD.value()) {
                //流被添加回调
                for (stream in streamList) {
                    //流开始播放
                    zegoEngine?.startPlayingStream(stream.streamID)
                }
            } else {
                //流被删除回调
                for (stream in streamList) {
                    //停止流播放
                    zegoEngine?.stopPlayingStream(stream.streamID)
                }
            }
        }

        /**
         * 房间内用户进出回调，不做处理。
         *
         * @param roomID             房间 ID
         * @param updateType      更新类型
         * @param userList 发生变更的用户列表
         */
        override fun onRoomUserUpdate(
            roomID: String,
            updateType: ZegoUpdateType,
            userList: ArrayList<ZegoUser>,
        ) {
        }
    }


    private var mZegoMediaPlayerEventHandler: ZegoMediaPlayerEventHandler? = null

    /**
     * Returns -1 when there is no engine or no player could be created, and 0 otherwise. Playback
     * starts later, in the loadResource callback, and only when errorCode is 0, so a 0 return does
     * not mean the file loaded.
     */
    fun startAudioMixing(filePath: String?, loopback: Boolean, cycle: Int): Int {
        if (zegoEngine == null) {
            ToastUtils2.postToast("播放失败")
            return -1
        }
        // The player is reused across calls; each call loads a new resource into it.
        if (mediaplayer == null) {
            mediaplayer = zegoEngine?.createMediaPlayer()
        }
        if (mediaplayer == null) {
            ToastUtils2.postToast("播放失败")
            return -1
        } else {
            mediaplayer?.setEventHandler(mZegoMediaPlayerEventHandler)
            // A cycle of 0 or 1 plays once; any other value repeats without end. For example,
            // cycle 3 gives repeat on, not three plays, and cycle -1 also repeats.
            mediaplayer?.enableRepeat(cycle < 0 || cycle > 1)
            // With aux enabled, the player's audio is mixed into the published stream as well as
            // played locally. Loopback keeps it local only.
            mediaplayer?.enableAux(!loopback)
            mediaplayer?.loadResource(filePath) { errorCode ->
                // 资源加载成功后开始播放
                if (errorCode == 0) {
                    mediaplayer?.start()
                }
            }
        }
        return 0
    }


    fun setRtcMute(isMicBtnMute: Boolean) {
        if (zegoEngine == null) return
        // The parameter shadows the property, hence this; setRole later reads the stored value.
        this.isMicBtnMute = isMicBtnMute
        zegoEngine?.muteMicrophone(isMicBtnMute)
        // 静音时停止推流，取消静音时开始推流
        if (isMicBtnMute) {
            zegoEngine?.stopPublishingStream()
        } else {
            zegoEngine?.startPublishingStream(myUid.toString())
        }
    }

    fun setZERemoteMute(mute: Boolean) {
        if (zegoEngine == null) return
        zegoEngine?.muteAllPlayAudioStreams(mute)
        // Stored so that ZHanlder can reapply the mute to streams that start playing later.
        isRemoteMute = mute
    }

    fun setZegoPlayVolume(playVolume: Int) {
        if (zegoEngine == null) return
        //设置播放流所有音频的音量
        zegoEngine?.setAllPlayStreamVolume(playVolume)
        playStreamVolume = playVolume
    }

    fun microphoneVolume(volume: Int) {
        if (zegoEngine == null) return
        //设置麦克风采集音量
        zegoEngine?.setCaptureVolume(volume)
        captureVolume = volume
    }

    fun setAudioMixModel(value: Boolean) {
        if (zegoEngine == null) return
        zegoEngine?.enableAudioMixing(value)
        isMixModel = value
    }

    fun setAuricular(b: Boolean) {
        if (zegoEngine == null) return
        zegoEngine?.enableHeadphoneMonitor(b)
        isAuricularReturn = b
    }

    fun stopAudioMixing() {
        if (zegoEngine == null) return
        // Stops playback but keeps the player for the next startAudioMixing.
        mediaplayer?.stop()
    }

    fun pauseAudioMixing() {
        if (zegoEngine == null) return
        mediaplayer?.pause()
    }

    fun resumeAudioMixing() {
        if (zegoEngine == null) return
        mediaplayer?.resume()
    }

    fun getAudioMixingCurrentPosition(): Long {
        // Returns 0 when no player exists.
        return mediaplayer?.currentProgress ?: 0
    }

    fun getAudioMixingDuration(): Long {
        return mediaplayer?.totalDuration ?: 0
    }

    fun setPlayMusicVolume(change: Int) {
        if (zegoEngine == null) return
        mediaplayer?.setPlayVolume(change)
        // The same value sets local playback and published volume, so the user and the room hear
        // the music at one level.
        mediaplayer?.setPublishVolume(change)
    }


    class ZegoMediaPlayerEventHandler : IZegoMediaPlayerEventHandler() {
        companion object {
            private const val TAG = "MyIZegoExpressMediaplay"
        }

        override fun onMediaPlayerStateUpdate(
            mediaPlayer: ZegoMediaPlayer,
            state: ZegoMediaPlayerState,
            errorCode: Int,
        ) {
            state.value()
            mediaPlayer.toString()
        }

        override fun onMediaPlayerPlayingProgress(mediaPlayer: ZegoMediaPlayer, progress: Long) {
            mediaPlayer.toString()
        }

        override fun onMediaPlayerNetworkEvent(
            mediaPlayer: ZegoMediaPlayer,
            networkEvent: ZegoMediaPlayerNetworkEvent,
        ) {
            networkEvent.value()
            mediaPlayer.toString()
        }
    }

    /**
     * Bound to the main looper, so the room-state and notice calls below run on the UI thread.
     */
    class ZHanlder(manager: ZegoAudioRoomManager) : Handler(Looper.getMainLooper()) {
        private val mRef: WeakReference<ZegoAudioRoomManager>

        init {
            mRef = WeakReference(manager)
        }

        override fun handleMessage(msg: Message) {
            val what = msg.what
            if (what == 0) {
                IMRoomNoticeManager.noticeEnterRoom()
            } else if (what == 1) {
                // The map is the one posted with message 1 by onRemoteSoundLevelUpdate.
                val map = msg.obj as HashMap<String, Float>

                for (streamID in map.keys) {
                    val soundLevel = map[streamID]
                    if (soundLevel != null && soundLevel > 0) {
                        // An empty stream ID falls back to the local uid; a non-numeric ID makes
                        // toLong throw.
                        val uid =
                            if (TextUtils.isEmpty(streamID)) ZegoAudioRoomManager.myUid else streamID.toLong()
                        //流 ID 设置成了用户 id，有可能是空
                        val seat: Int = RoomState.findSeatByUid(uid)
                        // Int.MIN_VALUE means the uid holds no seat: that stream is stopped and no
                        // wave is shown. For example, a level for a uid that has left the seat is
                        // silenced here.
                        if (seat == Int.MIN_VALUE) {
                            zegoEngine?.stopPlayingStream(streamID)
                            continue
                        }
                        // Reapplies the remote mute on each seated speaker's level, so streams
                        // started after setZERemoteMute also stay muted.
                        if (isRemoteMute) {
                            zegoEngine?.muteAllPlayAudioStreams(true)
                        }
                        IMRoomNoticeManager.noticeWave(seat)
                    }
                }
            } else if (what == 2) {
                // Message 2: the local user is speaking; a wave is shown only if they hold a seat.
                val uid = ZegoAudioRoomManager.myUid
                val seat: Int = RoomState.findSeatByUid(uid)
                if (seat != Int.MIN_VALUE) {
                    IMRoomNoticeManager.noticeWave(seat)
                }
            }
        }
    }

}
