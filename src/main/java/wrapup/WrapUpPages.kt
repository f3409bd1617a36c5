package wrapup

import app.story.WrapUpPage
import app.story.toUiItems as pagesToUiItems

/** The feed's recap pages as UI pages, under the package the recap's previews name. */
fun List<WrapUpPage>.toUiItems() = pagesToUiItems()
