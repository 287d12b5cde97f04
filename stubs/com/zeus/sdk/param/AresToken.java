// Stand-in for the Zeus sign-in SDK's token (sign-in is not rebuilt here).
package com.zeus.sdk.param;

public class AresToken {
}
