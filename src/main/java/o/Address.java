/*
 * Holds the settings needed to reach one host and port: DNS, socket factories, proxy or proxy
 * selector, TLS hostname verifier and certificate pinner, protocols and connection specs. The
 * constructor builds an HttpUrl from host and port, with scheme https when an SSL socket factory
 * is given and http when it is null, then rejects null for each required collaborator. Accessors
 * hand back the stored values; equals and hashCode cover the same fields, with equals delegating
 * everything but the url to certificatePinnerEquals. toString renders host, port and the proxy or
 * selector, taking its separator text from decrypt. The static counters are shared by all
 * instances and are written without synchronization.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Authenticator;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.internal.Util;

public final class Address {
    // Counters stepped on each call; their parity picks the branches below.
    private static int counter = 1;
    private static int savedCounter;
    // Tables and parameters read by decrypt().
    private static byte[] byteTable = { 0 };
    private static short[] shortTable;
    private static int offset = 1838926696;
    private static int shift = 25;
    private static int key = -1620797473;

    final Dns dns;
    final SocketFactory socketFactory;
    final Authenticator proxyAuthenticator;
    final List<Protocol> protocols;
    final List<ConnectionSpec> connectionSpecs;
    final ProxySelector proxySelector;
    final Proxy proxy;
    final SSLSocketFactory sslSocketFactory;
    final HostnameVerifier hostnameVerifier;
    final CertificatePinner certificatePinner;
    final HttpUrl url;

    /**
     * str is the host and i the port. Both go through HttpUrl.Builder, which throws
     * IllegalArgumentException for an invalid host or a port outside 1..65535.
     */
    public Address(String str, int i, Dns dns, SocketFactory socketfactory, SSLSocketFactory sslsocketfactory, HostnameVerifier hostnameverifier, CertificatePinner certificatePinner, Authenticator proxyAuthenticator, Proxy proxy, List<Protocol> list, List<ConnectionSpec> list1, ProxySelector proxyselector) {
        String string;
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        // The scheme follows only from whether sslsocketfactory is null, so a non-null factory
        // yields an https url even for port 80.
        if (sslsocketfactory != null) {
            savedCounter = (counter + 61) % 128;
            string = "https";
        } else {
            string = "http";
        }
        // The url is built before any null check, so a bad host or port fails before a null dns
        // would be reported.
        this.url = urlBuilder.scheme(string).host(str).port(i).build();
        // Required arguments are checked in the order dns, socketFactory, proxyAuthenticator,
        // protocols, connectionSpecs, proxySelector. The first null one names itself in the
        // NullPointerException, and no later field is assigned.
        if (dns == null) {
            throw new NullPointerException("dns == null");
        } else {
            this.dns = dns;
            if (socketfactory == null) {
                throw new NullPointerException("socketFactory == null");
            } else {
                this.socketFactory = socketfactory;
                if (proxyAuthenticator == null) {
                    throw new NullPointerException("proxyAuthenticator == null");
                } else {
                    this.proxyAuthenticator = proxyAuthenticator;
                    if (list == null) {
                        throw new NullPointerException("protocols == null");
                    } else {
                        // Util.toImmutableList makes the stored list unmodifiable, so a caller of
                        // protocols() cannot alter this address through it.
                        this.protocols = Util.toImmutableList(list);
                        if (list1 == null) {
                            throw new NullPointerException("connectionSpecs == null");
                        } else {
                            this.connectionSpecs = Util.toImmutableList(list1);
                            if (proxyselector == null) {
                                throw new NullPointerException("proxySelector == null");
                            } else {
                                this.proxySelector = proxyselector;
                                // proxy, sslSocketFactory, hostnameVerifier and certificatePinner
                                // may all be null. equals and hashCode treat null in these as
                                // equal to null and as hash 0.
                                this.proxy = proxy;
                                this.sslSocketFactory = sslsocketfactory;
                                this.hostnameVerifier = hostnameverifier;
                                this.certificatePinner = certificatePinner;
                                savedCounter = (counter + 47) % 128;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the url built in the constructor; its scheme tells whether an SSL socket factory was
     * supplied.
     */
    public HttpUrl url() {
        int i = savedCounter + 115;
        counter = i % 128;
        HttpUrl httpUrl = this.url;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = savedCounter + 55;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return httpUrl;
    }

    public Dns dns() {
        savedCounter = (counter + 107) % 128;
        Dns dns = this.dns;
        int i = counter + 123;
        savedCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 23 / 0;
        }
        return dns;
    }

    public SocketFactory socketFactory() {
        int i = savedCounter + 17;
        counter = i % 128;
        SocketFactory socketfactory = this.socketFactory;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return socketfactory;
    }

    public Authenticator proxyAuthenticator() {
        counter = (savedCounter + 9) % 128;
        Authenticator proxyAuthenticator = this.proxyAuthenticator;
        savedCounter = (counter + 65) % 128;
        return proxyAuthenticator;
    }

    /**
     * Returns the immutable list stored by the constructor, never null.
     */
    public List<Protocol> protocols() {
        int i = savedCounter + 125;
        counter = i % 128;
        List<Protocol> list = this.protocols;
        if (i % 2 == 0) {
            int i2 = 17 / 0;
        }
        int i3 = counter + 67;
        savedCounter = i3 % 128;
        if (i3 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return list;
    }

    public List<ConnectionSpec> connectionSpecs() {
        int i = savedCounter + 123;
        counter = i % 128;
        List<ConnectionSpec> list = this.connectionSpecs;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        savedCounter = (counter + 71) % 128;
        return list;
    }

    public ProxySelector proxySelector() {
        int i = counter + 35;
        savedCounter = i % 128;
        ProxySelector proxyselector = this.proxySelector;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return proxyselector;
    }

    /**
     * May be null. toString then shows the proxy selector instead of a proxy.
     */
    public Proxy proxy() {
        int i = savedCounter + 45;
        counter = i % 128;
        Proxy proxy = this.proxy;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = counter + 21;
        savedCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 1 / 0;
        }
        return proxy;
    }

    /**
     * Null exactly when url() has scheme http.
     */
    public SSLSocketFactory sslSocketFactory() {
        int i = counter + 37;
        savedCounter = i % 128;
        SSLSocketFactory sSLSocketFactory = this.sslSocketFactory;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        savedCounter = (counter + 121) % 128;
        return sSLSocketFactory;
    }

    public HostnameVerifier hostnameVerifier() {
        int i = counter + 57;
        savedCounter = i % 128;
        HostnameVerifier hostnameVerifier = this.hostnameVerifier;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return hostnameVerifier;
    }

    public CertificatePinner certificatePinner() {
        int i = counter + 31;
        savedCounter = i % 128;
        CertificatePinner pinner = this.certificatePinner;
        if (i % 2 != 0) {
            int i2 = 29 / 0;
        }
        savedCounter = (counter + 17) % 128;
        return pinner;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        // instanceof is false for null, so equals(null) returns false.
        if (obj instanceof Address) {
            counter = (savedCounter + 99) % 128;
            Address other = (Address) obj;
            // url equality covers scheme, host and port; the remaining fields are compared by
            // certificatePinnerEquals.
            if (this.url.equals(other.url) && certificatePinnerEquals(other)) {
                z = true;
            }
        }
        int i = counter + 111;
        savedCounter = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // These six fields are non-null by the constructor's checks, so they are hashed directly.
        // Only the last four can be null.
        int urlHash = this.url.hashCode();
        int dnsHash = this.dns.hashCode();
        int authenticatorHash = this.proxyAuthenticator.hashCode();
        int protocolsHash = this.protocols.hashCode();
        int specsHash = this.connectionSpecs.hashCode();
        int selectorHash = this.proxySelector.hashCode();
        // A null proxy, SSL factory, verifier or pinner contributes 0, matching the null-tolerant
        // comparison in certificatePinnerEquals.
        int proxyHash = this.proxy != null ? this.proxy.hashCode() : 0;
        int sslHash;
        if (this.sslSocketFactory != null) {
            savedCounter = (counter + 57) % 128;
            sslHash = this.sslSocketFactory.hashCode();
        } else {
            sslHash = 0;
        }
        int verifierHash;
        if (this.hostnameVerifier == null) {
            verifierHash = 0;
        } else {
            int i = counter + 11;
            savedCounter = i % 128;
            verifierHash = this.hostnameVerifier.hashCode();
            if (i % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
        }
        int pinnerHash = this.certificatePinner != null ? this.certificatePinner.hashCode() : 0;
        // 527 is 17 * 31, the usual seed of 17 multiplied once before urlHash is added. Each later
        // field is folded in as result * 31 + fieldHash, in the same order as the fields are read
        // above. For example, with urlHash 1 and dnsHash 2 the first two steps give (528 * 31) + 2
        // = 16370.
        urlHash += 527;
        return ((((((((urlHash * 31 + dnsHash) * 31 + authenticatorHash) * 31 + protocolsHash) * 31 + specsHash) * 31 + selectorHash)
                * 31 + proxyHash) * 31 + sslHash) * 31 + verifierHash) * 31 + pinnerHash;
    }

    // Compares every part except the host.
    boolean certificatePinnerEquals(Address other) {
        // dns is checked first and the pinner last. The first mismatch returns false without
        // reading the later fields.
        if (!this.dns.equals(other.dns)) {
            return false;
        }
        counter = (savedCounter + 25) % 128;
        // These four fields are non-null by construction, so they are compared with plain equals.
        if (!this.proxyAuthenticator.equals(other.proxyAuthenticator)
                || !this.protocols.equals(other.protocols)
                || !this.connectionSpecs.equals(other.connectionSpecs)
                || !this.proxySelector.equals(other.proxySelector)) {
            return false;
        }
        counter = (savedCounter + 113) % 128;
        // Objects.equals treats two nulls as equal and one null as unequal, which is needed for
        // the four nullable fields.
        if (!java.util.Objects.equals(this.proxy, other.proxy)) {
            return false;
        }
        savedCounter = (counter + 89) % 128;
        if (!java.util.Objects.equals(this.sslSocketFactory, other.sslSocketFactory)) {
            return false;
        }
        counter = (savedCounter + 61) % 128;
        if (!java.util.Objects.equals(this.hostnameVerifier, other.hostnameVerifier)) {
            return false;
        }
        int i = counter + 95;
        savedCounter = i % 128;
        boolean pinnersEqual = java.util.Objects.equals(this.certificatePinner, other.certificatePinner);
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        if (!pinnersEqual) {
            return false;
        }
        // The port is compared here so that two addresses differing only in host still match. When
        // called from equals, the url check has already covered the port.
        if (url().port() != other.url().port()) {
            return false;
        }
        savedCounter = (counter + 27) % 128;
        return true;
    }

    @Override
    public String toString() {
        // Output has the shape Address{host, separator, port, then either ", proxy=" plus the
        // proxy or ", proxySelector=" plus the selector, then "}".
        StringBuilder builder = new StringBuilder();
        builder.append("Address{");
        builder.append(this.url.host());
        // The text between host and port comes from decrypt. Its five arguments are computed at
        // call time from platform calls, and the result is interned.
        builder.append(decrypt((android.os.Process.myTid() >> 22) - 1838926696, Color.argb(0, 0, 0, 0) - 24,
                (short) TextUtils.getCapsMode("", 0, 0), (byte) (-110 - (ViewConfiguration.getScrollBarSize() >> 8)),
                1620797530 - (byte) KeyEvent.getModifierMetaStateMask()).intern());
        builder.append(this.url.port());
        // A non-null proxy takes precedence; the selector is printed only when no proxy was given.
        if (this.proxy != null) {
            savedCounter = (counter + 53) % 128;
            builder.append(", proxy=");
            builder.append(this.proxy);
        } else {
            builder.append(", proxySelector=");
            builder.append(this.proxySelector);
            savedCounter = (counter + 23) % 128;
        }
        return builder.append("}").toString();
    }

    // Builds a string from the lookup tables, one character per step.
    private static String decrypt(int index, int count, short delta, byte mask, int first) {
        StringBuilder builder = new StringBuilder();
        // The character count is count + shift. Only when that sum is -1 is the count read instead
        // from the table entry at offset + index, plus shift.
        int length = count + shift;
        boolean fromTable = length == -1;
        if (fromTable) {
            // byteTable is used whenever it is non-null; shortTable is read only when byteTable is
            // null, both here and in the loop.
            if (byteTable != null) {
                length = (byte) (byteTable[offset + index] + shift);
            } else {
                length = (short) (shortTable[offset + index] + shift);
            }
        }
        // A count of zero or less yields an empty string.
        if (length > 0) {
            // position starts at the last table slot for this string and moves down by one per
            // character. When the count came from the table, it is moved up by 0 or 1 depending on
            // the parity of savedCounter + 75.
            int position = index + length - 2 + offset;
            if (fromTable) {
                int i = savedCounter + 75;
                counter = i % 128;
                int extra = i % 2 == 0 ? 0 : 1;
                counter = (savedCounter + 23) % 128;
                position += extra;
            }
            // The first character does not come from a table; it is first + key narrowed to a
            // char.
            char c = (char) (first + key);
            builder.append(c);
            savedCounter = (counter + 97) % 128;
            // Each later character is the previous one plus (entry + delta) ^ mask, so the table
            // holds differences rather than characters. With a count of 3, characters two and
            // three read the entries at position and position - 1.
            for (int n = 1; n < length; n++) {
                int i = counter + 59;
                savedCounter = i % 128;
                if (i % 2 != 0) {
                    Object[] objArr = null;
                    int size = objArr.length;
                }
                short value;
                if (byteTable == null) {
                    value = (short) (shortTable[position] + delta);
                } else {
                    value = (byte) (byteTable[position] + delta);
                }
                position--;
                c += value ^ mask;
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
