package family.ui;

/**
 * @description 初始化接口
 */
public interface Initializer {

  /**
   * 初始化操作
   */
  void init();
}
