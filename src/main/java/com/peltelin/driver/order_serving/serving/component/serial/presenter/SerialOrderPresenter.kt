package com.peltelin.driver.order_serving.serving.component.serial.presenter

/**
 * The presenter an ISerialOrderView is given.
 */
class SerialOrderPresenter
