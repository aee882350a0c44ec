package com.daldevel.yybase.utils

/** A screen with this annotation is registered with EventBus while it lives. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class EventBusEnabled
