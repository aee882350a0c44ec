package com.daldevel.home.bean

/**
 * 切歌
 */
class SongSwitchEvent
