package com.lorlavel.sakudanarupiah.model.bean.eventbus;

/** Posted to EventBus to close the open screens that listen for it. */
public class KillActivityEvent {
}
