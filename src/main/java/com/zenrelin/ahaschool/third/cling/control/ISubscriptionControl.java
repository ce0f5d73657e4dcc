package com.zenrelin.ahaschool.third.cling.control;

import android.content.Context;

import com.zenrelin.ahaschool.third.cling.entity.IDevice;

/**
 * 状态订阅控制接口
 */
public interface ISubscriptionControl<T> {

  /**
   * 注册解析器 AVTransport
   * @param device
   * @param context
   */
  void registerAVTransport(IDevice<T> device, Context context);

  /**
   * 注册解析器 RenderingControl
   * @param device
   * @param context
   */
  void registerRenderingControl(IDevice<T> device, Context context);

  /**
   * 销毁解析器
   */
  void destroy();

}
