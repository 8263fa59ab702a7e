// Stand-in for ShareSDK's WeChat WXAppExtendObject (stubs/sdk): an app message's media object with the app's own info.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
}
