/*
 * Message-only exception that CrashlyticsTree creates for warnings and errors without a throwable.
 */
package logging

class LogException(message: String) : Exception(message)
