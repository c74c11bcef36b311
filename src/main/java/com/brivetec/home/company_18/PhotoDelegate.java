package com.brivetec.home.company_18;

/**
 * Told by PhotoFragment when its close button is tapped; it decides what closing does.
 */
public interface PhotoDelegate {
    void onClickClose();
}
