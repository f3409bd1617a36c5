package com.pelmerel.app.core.billing

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

interface BillingEventsPublisher
