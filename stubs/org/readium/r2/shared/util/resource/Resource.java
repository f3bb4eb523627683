// Stand-in for Readium's Resource: a Readable with an optional source url and properties
// (properties() is a suspend function returning Try<Map<String, Object>, ReadError>).
package org.readium.r2.shared.util.resource;

import kotlin.coroutines.Continuation;

import java.util.Map;

import org.readium.r2.shared.util.AbsoluteUrl;
import org.readium.r2.shared.util.Try;
import org.readium.r2.shared.util.data.ReadError;
import org.readium.r2.shared.util.data.Readable;

public interface Resource extends Readable, resources.Resource {
    AbsoluteUrl getSourceUrl();

    Object properties(Continuation<? super Try<Map<String, Object>, ReadError>> continuation);
}
