/*
 * Marker annotation for types, kept in source only, so reflection cannot see it at runtime.
 */
package com.kf.universal.base.pay;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface PayComponent {
}
