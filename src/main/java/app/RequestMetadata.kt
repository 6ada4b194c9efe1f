/*
 * Read-only view of one request's headers, relative path, query parameters, policy, annotations,
 * generic type and suspend flag.
 */
package app

import java.lang.annotation.Annotation
import java.lang.reflect.Type
import java.util.HashMap
import o.RequestPolicy

interface RequestMetadata {
    val headers: HashMap<String, String>
    val relativePath: String
    val queryParams: HashMap<String, String>
    val policy: RequestPolicy
    val annotations: Array<Annotation>
    val genericType: Type
    val isSuspended: Boolean
}
