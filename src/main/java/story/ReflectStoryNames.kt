package story

import app.story.WrapUpPage
import app.story.toUiItems as pagesToUiItems

/** The recap's page mapping, under the package the state mapper names. */
fun List<WrapUpPage>.toUiItems() = pagesToUiItems()
