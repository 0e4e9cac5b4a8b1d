// Stand-in for the AnyThink (TopOn) ad SDK's ATAdInfo, which the SDK's callbacks hand over.
// Replaces com.anythink:core (not served); the stand-in shows no ads, so the info is empty.
package com.anythink.core.api;

public class ATAdInfo {
}
