// Stand-in name for Readium's Language: the same type as app.reader.values.LanguageTag (code, isCjk).
package org.readium.r2.shared.util

typealias Language = app.reader.values.LanguageTag
