package listener

import app.dialog.click.EditCodeDialog

/**
 * EditCodeDialog's listener. `tag` names the screen that opened the dialog (4: MeFragment's
 * exchange-code entry); ExchangeCodeClickListener reads `fragment` and the `dialog` ref back.
 */
class TaggedListener(val tag: Int, val fragment: Any, val dialog: Any) : EditCodeDialog.DialogCallback
