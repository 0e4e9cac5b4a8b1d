// Stand-in for the AnyThink (TopOn) ad SDK's ATSplashAdExtraInfo, handed over when a splash ad closes.
// Replaces com.anythink:splash (not served).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
