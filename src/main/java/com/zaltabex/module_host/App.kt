package com.zaltabex.module_host

import android.app.Application

class App : Application()
