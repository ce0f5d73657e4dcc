package com.zenrelin.ahaschool.third.cling.control;

import com.zenrelin.ahaschool.third.cling.control.callback.ControlCallback;
import com.zenrelin.ahaschool.third.cling.control.callback.ControlReceiveCallback;

/**
 * 播放控制接口
 */
public interface IPlayControl {

  /**
   * 播放
   * @param callback ControlCallback
   */
  void play(ControlCallback callback);

  /**
   * Plays the given url, and the outcome is reported through the callback.
   */
  void playNew(String url, ControlCallback callback);

  /**
   * Moves playback to the given position. The outcome is reported through the callback.
   */
  void seek(int position, ControlCallback callback);

  /**
   * 停止
   * @param callback ControlCallback
   */
  void stop(ControlCallback callback);

  /**
   * 暂停
   * @param callback ControlCallback
   */
  void pause(ControlCallback callback);

  /**
   * 静音
   * @param desiredMute
   * @param callback
   */
  void setMute(boolean desiredMute, ControlCallback callback);


  /**
   * 获取当前音量
   * @param callback
   */
  void getVolume(ControlReceiveCallback callback);


  /**
   * 获取播放进度
   * @param callback
   */
  void getPositionInfo(ControlReceiveCallback callback);

  /**
   * 设置音量
   * @param progress
   * @param callback
   */
  void setVolume(int progress, ControlCallback callback);
}
