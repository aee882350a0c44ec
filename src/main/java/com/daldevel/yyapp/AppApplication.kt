package com.daldevel.yyapp

import app.component.HiltBaseApplication

/** The Application named in the manifest: the top of the app's own stack. */
class AppApplication : HiltBaseApplication()
