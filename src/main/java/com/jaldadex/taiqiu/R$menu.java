/*
 * Holds five menu resource IDs, 0x7f0f0000 through 0x7f0f0004, one mutable static field per name.
 */
package com.jaldadex.taiqiu;

public final class R$menu {
  public static int image_select = 0x7f0f0000;

  public static int main_bottom_nav = 0x7f0f0001;

  public static int ucrop_menu_activity = 0x7f0f0002;

  public static int video_shou = 0x7f0f0003;

  public static int zc_feedback_list = 0x7f0f0004;

  private R$menu() {}
}
