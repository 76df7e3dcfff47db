/*
 * Receives every outcome of a Channel call: a flag for init and role reports, result objects for
 * login and payment, and plain notices for logout and exit.
 */
package com.torsatro.qcfx.common.channel;

import com.torsatro.qcfx.common.result.LoginResult;
import com.torsatro.qcfx.common.result.PayResult;

/** Implemented by the game: hears the results of the calls it makes on a {@link Channel}. */
public interface ChannelCallBackListener {

    void onInitResult(boolean success);

    void onLoginResult(LoginResult loginResult);

    void onLogout();

    void onPayResult(PayResult payResult);

    void onReportRoleResult(boolean success);

    /** The channel has confirmed that the game may close. */
    void onExit();
}
