// Stand-in for UMeng social SDK's SHARE_MEDIA (com.umeng.socialize.bean), the sign-in platforms;
// only the two the login page offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    QQ
}
