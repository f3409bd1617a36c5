package logging

/** The tagged logger, as Logger.t("tag") reaches it. */
fun Logger.TreeGroup.t(tag: String): Logger.Tree = tag(tag)
