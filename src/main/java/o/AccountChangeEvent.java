/*
 * Decodes a private key from a Reader by checking the header's algorithm identifier against six
 * known identifiers in turn; the first match wins. Each branch parses the body, and sometimes the
 * header again, into raw bytes or a state object, then passes them to a key class or builder. The
 * two builder branches add an index and an optional transform from the parsed state, and turn a
 * ClassNotFoundException into an IOException. An identifier that matches none of the six ends in
 * an unchecked RuntimeException.
 */
package o;

import java.io.IOException;

public class AccountChangeEvent
{
    /**
     * Decodes a private key into its key parameter form, chosen by its algorithm identifier.
     *
     * @param keyData the encoded private key.
     * @return the decoded private key.
     * @throws IOException if a stored state cannot be restored.
     */
    public static KeyResult decode(Reader keyData)
        throws IOException
    {
        ObjectIdentifier algOid = keyData.readHeader().getOid();

        if (algOid.matches(Oids.XMSS))
        {
            // The key bytes come from the body, and the encoding comes from a second readHeader
            // call.
            ProtoBytes keyBytes = ProtoBytes.parse(keyData.readBody());

            return new XmssKey(Encodings.fromHeader(keyData.readHeader()), keyBytes.getBytes());
        }
        else if (algOid.matches((Asn1Value)Oids.XMSS_MT))
        {
            byte[] uniBytes = ProtoBytes.parse(keyData.readBody()).getBytes();

            return new XmssMtKey(uniBytes, Encodings.fromParams(KeyParams.parse(keyData.readHeader().getBytes())));
        }
        else if (algOid.matches((Asn1Value)Oids.BDS))
        {
            byte[] statData = ProtoBytes.parse(keyData.readBody()).getBytes();

            // The body bytes are read as two-byte values by decodeSphincs before the key is built.
            return new BdsKey(decodeSphincs(statData));
        }
        else if (algOid.matches((Asn1Value)SphincsOids.ID))
        {
            byte[] statData = ProtoBytes.parse(keyData.readBody()).getBytes();

            KeyData asnVersionInfo = keyData.readKeyData();
            // The first four bytes hold a version number; 1 selects Promotion and any other value
            // selects KeyDecoder. Both paths drop those four bytes, so a 20-byte body gives a
            // 16-byte slice.
            if (Bytes.readInt(statData, 0) == 1)
            {
                // The public part is optional; when present, its first four bytes are dropped too,
                // but only in the Promotion path.
                if (asnVersionInfo != null)
                {
                    byte[] pubData = asnVersionInfo.getBytes();
                    return Promotion.create(Slices.slice(statData, 4, statData.length), Slices.slice(pubData, 4, pubData.length));
                }

                return Promotion.create(Slices.slice(statData, 4, statData.length));       // stored without public data.
            }
            else
            {
                if (asnVersionInfo != null)
                {
                    byte[] pubData = asnVersionInfo.getBytes();
                    // In this path the public data is passed whole, without dropping four bytes.
                    return KeyDecoder.withPublic(Slices.slice(statData, 4, statData.length), pubData);
                }
                return KeyDecoder.fromBytes(Slices.slice(statData, 4, statData.length));
            }
        }
        else if (algOid.matches((Asn1Value)Oids.BDS_MT))
        {
            TrackerConfig mtData = TrackerConfig.of(keyData.readHeader().getBytes());
            ObjectIdentifier oid = mtData.getParams().getOid();

            ProductAction stateData = ProductAction.parse(keyData.readBody());
            try
            {
                BdsStateKey.Builder builder = new
                    BdsStateKey.Builder(new Params(mtData.getHeight(), Encodings.toBytes(oid)))
                    .withSeed(stateData.getSeed())
                    .withPrf(stateData.getPrf())
                    .withPubSeed(stateData.getPubSeed())
                    .withKeyBytes(stateData.getKeyBytes())
                    .withStateBytes(stateData.getBdsBytes());

                // The index is set only when the stored index is nonzero; a zero index leaves the
                // builder's default.
                if (stateData.getIndex() != 0)
                {
                    builder.setIndex(stateData.getMaxIndex());
                }

                // The transform is optional; the stored bytes are cast to Transform and applied
                // with the tree identifier.
                if (stateData.getStateBytes() != null)
                {
                    builder.withTransform(((Transform) WorkAccount.cast(stateData.getStateBytes(), Transform.class)).apply(oid));
                }

                return builder.build();
            }
            catch (ClassNotFoundException e)
            {
                // Only the message of the ClassNotFoundException is kept in the IOException, not
                // the exception itself.
                throw new IOException("ClassNotFoundException processing BDS state: " + e.getMessage());
            }
        }
        else if (algOid.matches((Asn1Value)Algorithms.UNKNOWN))
        {
            Product state = Product.parse(keyData.readHeader().getBytes());
            ObjectIdentifier xmssOid = state.getParams().getOid();
            try
            {
                // The header gives the builder's fixed parameters, and the body gives the per-key
                // state.
                XmssMtState stateParams = XmssMtState.parse(keyData.readBody());
                XmssMtStateKey.Builder builder = new XmssMtStateKey.Builder(new XmssMtParams(state.getSeed(), state.getRoot(), Encodings.toBytes(xmssOid)))
                    .withSeed(stateParams.getSeed())
                    .withRoot(stateParams.getRoot())
                    .withPrf(stateParams.getPrf())
                    .withPubSeed(stateParams.getPubSeed())
                    .withKeyBytes(stateParams.getKeyBytes());

                if (stateParams.getIndex() != 0)
                {
                    builder.withMaxIndex(stateParams.getMaxIndex());
                }
                if (stateParams.getStateBytes() != null)
                {
                    builder.withTransform(((XmssMtTransform) WorkAccount.cast(stateParams.getStateBytes(), XmssMtTransform.class)).apply(xmssOid));
                }

                return builder.build();
            }
            catch (ClassNotFoundException e)
            {
                throw new IOException("ClassNotFoundException processing BDS state: " + e.getMessage());
            }
        }
        else
        {
            // This is unchecked, unlike the IOException the other failures raise.
            throw new RuntimeException("algorithm identifier in private key not recognised");
        }
    }

    /**
     * Reads the data as consecutive two-byte values.
     */
    private static short[] decodeSphincs(byte[] data)
    {
        // An odd-length input drops its last byte: 7 bytes give 3 values, read at offsets 0, 2 and
        // 4. An empty input gives an empty array.
        short[] rv = new short[data.length / 2];

        for (int i = 0; i != rv.length; i++)
        {
            rv[i] = Bytes.readShort(data, i * 2);
        }
        return rv;
    }
}
