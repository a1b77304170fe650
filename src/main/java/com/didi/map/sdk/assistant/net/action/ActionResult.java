package com.didi.map.sdk.assistant.net.action;

/**
 * The result of an assistant action, handed to WakeScenePresenter.onActionResult.
 */
public class ActionResult {
}
