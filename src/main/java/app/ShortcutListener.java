package app;

public interface ShortcutListener {

  /**
   * 点击某一项时的回调
   *
   * @param position 被点击项的下标位置
   */
  void onShortcutClick(int position);

}
