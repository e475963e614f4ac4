package net.ralnera.blipchat;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "net.ralnera.blipchat";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "2.0";
  public static final String BLIP_CHAT_URL = "https://chat.blip.ai/";
  public static final String SCRIPT_SDK_URL = "https://unpkg.com/blip-chat-widget";
}
