/*
 * Describes an HTTP call: three KeyValue lists for query, path and header entries, a method name
 * and a body of any type, all serialized by Gson. The add methods append one pair and return this,
 * so calls can be chained; the addAll methods append a whole list and return nothing. The lists
 * are created with the object and never replaced. Duplicate keys are kept in the order they were
 * added.
 */
package support;

import br.com.daldadex.sdk.android.network.data.model.KeyValue;

import com.google.gson.annotations.SerializedName;

import org.fenberex.dialmyapp.rest.CommonHttpRequest;

import java.util.ArrayList;
import java.util.List;

public class RequestSpec {

    /**
     * Final and set inline, so each constructor, the no-arg one included, starts with an empty
     * list that is never null.
     */
    @SerializedName("query")
    private final List<KeyValue> query = new ArrayList<>();

    @SerializedName("path")
    private final List<KeyValue> path = new ArrayList<>();

    @SerializedName("header")
    private final List<KeyValue> header = new ArrayList<>();

    @SerializedName("method")
    private String method;

    @SerializedName("body")
    private Object body;

    public RequestSpec() {}

    public RequestSpec(final CommonHttpRequest.Method method) {
        // Stores the enum constant's name() as plain text; passing a null method throws
        // NullPointerException here.
        this.method = method.name();
    }

    public RequestSpec addPath(final String key,
                               final String value) {
        path.add(new KeyValue(key, value));
        return this;
    }

    public RequestSpec addQuery(final String key,
                                final String value) {
        query.add(new KeyValue(key, value));
        return this;
    }

    public RequestSpec addHeader(final String key,
                                 final String value) {
        header.add(new KeyValue(key, value));
        return this;
    }

    /**
     * These getters return the live lists, not copies, so editing a returned list changes this
     * spec.
     */
    public List<KeyValue> getQuery() {
        return query;
    }

    public List<KeyValue> getPath() {
        return path;
    }

    public List<KeyValue> getHeader() {
        return header;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(final String method) {
        this.method = method;
    }

    public Object getBody() {
        return body;
    }

    public void setBody(final Object body) {
        this.body = body;
    }

    /**
     * Appends entries in list order; a null argument makes ArrayList.addAll throw
     * NullPointerException.
     */
    public void addAllQuery(final List<KeyValue> keyValues) {
        query.addAll(keyValues);
    }

    public void addAllPath(final List<KeyValue> keyValues) {
        path.addAll(keyValues);
    }

    public void addAllHeader(final List<KeyValue> keyValues) {
        header.addAll(keyValues);
    }
}
