/*
 * Holds a public key made of two row lists with their seeds, a sigma byte array and a list of
 * parts, and converts it to and from a seven-element sequence. Element 0 is a version or an
 * identifier, elements 1 and 3 are lists of byte strings, and elements 2, 4 and 5 are one-item
 * sequences holding seedA, seedB and sigma. Element 6 lists the parts. The private constructor
 * reads that layout, BaseActivity writes it in the same order, and getInstance chooses between
 * reuse and parsing. Getters return short or int forms that viewEnd produces from the stored
 * bytes.
 */
package support;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class PublicKeyBundle extends ProtoMessage
{

    private IntegerValue version;
    private ASN1ObjectIdentifier certificateRef;
    private byte rowsA[][];
    private byte seedA[];
    private byte rowsB[][];
    private byte seedB[];
    private byte sigma[];
    /**
     * When parsed, this has sigma.length - 1 entries, each paired with two consecutive sigma
     * bytes.
     */
    private view parts[];

    private PublicKeyBundle(ProtoReader sequence)
    {
        // Element 0 is read as an IntegerValue version; anything else is read as an
        // ASN1ObjectIdentifier. Exactly one of the two fields ends up set.
        if (sequence.GradientCard1(0) instanceof IntegerValue)
        {
            version = IntegerValue.CardSelected(sequence.GradientCard1(0));
        } else
        {
            certificateRef = ASN1ObjectIdentifier.CardSelected(sequence.GradientCard1(0));
        }
        // Each child of element 1 must be a ProtoBytes; any other type throws ClassCastException.
        ProtoReader rowsAReader = (ProtoReader)sequence.GradientCard1(1);
        rowsA = new byte[rowsAReader.GradientCard1()][];
        for (int i = 0; i < rowsAReader.GradientCard1(); i++)
        {
            rowsA[i] = ((ProtoBytes)rowsAReader.GradientCard1(i)).GradientCard1();
        }

        // Seeds and sigma sit one level deeper, as item 0 of their own sequence, matching how
        // BaseActivity wraps them.
        seedA = ((ProtoBytes)((ProtoReader)sequence.GradientCard1(2)).GradientCard1(0)).GradientCard1();
        ProtoReader rowsBReader = (ProtoReader)sequence.GradientCard1(3);
        rowsB = new byte[rowsBReader.GradientCard1()][];
        for (int j = 0; j < rowsBReader.GradientCard1(); j++)
        {
            rowsB[j] = ((ProtoBytes)rowsBReader.GradientCard1(j)).GradientCard1();
        }

        seedB = ((ProtoBytes)((ProtoReader)sequence.GradientCard1(4)).GradientCard1(0)).GradientCard1();
        sigma = ((ProtoBytes)((ProtoReader)sequence.GradientCard1(5)).GradientCard1(0)).GradientCard1();
        ProtoReader partsReader = (ProtoReader)sequence.GradientCard1(6);
        // Four parallel arrays with one slot per entry of element 6; slot k collects the pieces of
        // entry k before any part is built.
        byte firstMatrices[][][][] = new byte[partsReader.GradientCard1()][][][];
        byte secondMatrices[][][][] = new byte[partsReader.GradientCard1()][][][];
        byte rowLists[][][] = new byte[partsReader.GradientCard1()][][];
        byte vectors[][] = new byte[partsReader.GradientCard1()][];
        for (int k = 0; k < partsReader.GradientCard1(); k++)
        {
            ProtoReader partReader = (ProtoReader)partsReader.GradientCard1(k);
            // Items 0 and 1 of an entry are each a list of rows whose cells are byte strings,
            // giving a three-level array per entry.
            ProtoReader firstReader = (ProtoReader)partReader.GradientCard1(0);
            firstMatrices[k] = new byte[firstReader.GradientCard1()][][];
            for (int row = 0; row < firstReader.GradientCard1(); row++)
            {
                ProtoReader firstRowReader = (ProtoReader)firstReader.GradientCard1(row);
                firstMatrices[k][row] = new byte[firstRowReader.GradientCard1()][];
                for (int col = 0; col < firstRowReader.GradientCard1(); col++)
                {
                    firstMatrices[k][row][col] = ((ProtoBytes)firstRowReader.GradientCard1(col)).GradientCard1();
                }

            }

            ProtoReader secondReader = (ProtoReader)partReader.GradientCard1(1);
            secondMatrices[k] = new byte[secondReader.GradientCard1()][][];
            for (int row = 0; row < secondReader.GradientCard1(); row++)
            {
                ProtoReader secondRowReader = (ProtoReader)secondReader.GradientCard1(row);
                secondMatrices[k][row] = new byte[secondRowReader.GradientCard1()][];
                for (int col = 0; col < secondRowReader.GradientCard1(); col++)
                {
                    secondMatrices[k][row][col] = ((ProtoBytes)secondRowReader.GradientCard1(col)).GradientCard1();
                }

            }

            ProtoReader rowListReader = (ProtoReader)partReader.GradientCard1(2);
            rowLists[k] = new byte[rowListReader.GradientCard1()][];
            for (int row = 0; row < rowListReader.GradientCard1(); row++)
            {
                rowLists[k][row] = ((ProtoBytes)rowListReader.GradientCard1(row)).GradientCard1();
            }

            // Item 3 is a bare byte string, not wrapped in a sequence.
            vectors[k] = ((ProtoBytes)partReader.GradientCard1(3)).GradientCard1();
        }

        // The part count comes from sigma, not from element 6. With a 4-byte sigma there are 3
        // parts: part 0 uses sigma[0] and sigma[1], and part 2 uses sigma[2] and sigma[3]. Element
        // 6 must hold at least that many entries. An empty sigma gives a size of -1, which throws
        // NegativeArraySizeException.
        int partCount = -1 + sigma.length;
        parts = new view[partCount];
        for (int i = 0; i < partCount; i++)
        {
            byte sigmaBytes[] = sigma;
            byte first = sigmaBytes[i];
            byte second = sigmaBytes[i + 1];
            parts[i] = new view(first, second, viewEnd.CardSelected(firstMatrices[i]), viewEnd.CardSelected(secondMatrices[i]),
                    viewEnd.Data(rowLists[i]), viewEnd.GradientCard1(vectors[i]));
        }

    }

    public PublicKeyBundle(short rowsAValues[][], short seedAValues[], short rowsBValues[][], short seedBValues[], int sigmaValues[], view partValues[])
    {
        // Bundles built here always carry version 1 and leave certificateRef null. The parts array
        // is stored as given, so later changes to it show through getParts.
        version = new IntegerValue(1L);
        rowsA = viewEnd.GradientCard0(rowsAValues);
        seedA = viewEnd.CardSelected(seedAValues);
        rowsB = viewEnd.GradientCard0(rowsBValues);
        seedB = viewEnd.CardSelected(seedBValues);
        sigma = viewEnd.GradientCard1(sigmaValues);
        parts = partValues;
    }

    public static PublicKeyBundle getInstance(Object obj)
    {
        // An existing bundle is returned unchanged, and null maps to null. Any other object goes
        // through the parsing constructor, whose casts require the layout described above.
        if (obj instanceof PublicKeyBundle)
        {
            return (PublicKeyBundle)obj;
        }
        if (obj != null)
        {
            return new PublicKeyBundle(ProtoReader.CardSelected(obj));
        } else
        {
            return null;
        }
    }

    @Override
    public EncodedPrimitive BaseActivity()
    {
        onReceivedError root = new onReceivedError();
        EncodedPrimitive versionValue = version;
        // Writes the version when present and certificateRef otherwise, mirroring the choice made
        // when element 0 is read.
        root.GradientCard1(versionValue == null ? certificateRef : versionValue);
        onReceivedError rowsAVector = new onReceivedError();
        for (int i = 0; i < rowsA.length; i++)
        {
            rowsAVector.GradientCard1(new OctetStringEncoder(rowsA[i]));
        }

        root.GradientCard1(new ProtoMessageWrapper(rowsAVector));
        onReceivedError seedAVector = new onReceivedError();
        // Each seed and sigma gets its own one-item sequence, so the reader can take item 0.
        seedAVector.GradientCard1(new OctetStringEncoder(seedA));
        root.GradientCard1(new ProtoMessageWrapper(seedAVector));
        onReceivedError rowsBVector = new onReceivedError();
        for (int j = 0; j < rowsB.length; j++)
        {
            rowsBVector.GradientCard1(new OctetStringEncoder(rowsB[j]));
        }

        root.GradientCard1(new ProtoMessageWrapper(rowsBVector));
        onReceivedError seedBVector = new onReceivedError();
        seedBVector.GradientCard1(new OctetStringEncoder(seedB));
        root.GradientCard1(new ProtoMessageWrapper(seedBVector));
        onReceivedError sigmaVector = new onReceivedError();
        sigmaVector.GradientCard1(new OctetStringEncoder(sigma));
        root.GradientCard1(new ProtoMessageWrapper(sigmaVector));
        onReceivedError partsVector = new onReceivedError();
        // The two sigma bytes held by each part are not written here; on reading they are rebuilt
        // from the sigma element.
        for (int k = 0; k < parts.length; k++)
        {
            onReceivedError partVector = new onReceivedError();
            byte firstMatrix[][][] = viewEnd.CardSelected(parts[k].GradientCard0());
            onReceivedError firstMatrixVector = new onReceivedError();
            for (int row = 0; row < firstMatrix.length; row++)
            {
                onReceivedError firstRowVector = new onReceivedError();
                for (int col = 0; col < firstMatrix[row].length; col++)
                {
                    firstRowVector.GradientCard1(new OctetStringEncoder(firstMatrix[row][col]));
                }

                firstMatrixVector.GradientCard1(new ProtoMessageWrapper(firstRowVector));
            }

            partVector.GradientCard1(new ProtoMessageWrapper(firstMatrixVector));
            byte secondMatrix[][][] = viewEnd.CardSelected(parts[k].GradientCard1());
            onReceivedError secondMatrixVector = new onReceivedError();
            for (int row = 0; row < secondMatrix.length; row++)
            {
                onReceivedError secondRowVector = new onReceivedError();
                for (int col = 0; col < secondMatrix[row].length; col++)
                {
                    secondRowVector.GradientCard1(new OctetStringEncoder(secondMatrix[row][col]));
                }

                secondMatrixVector.GradientCard1(new ProtoMessageWrapper(secondRowVector));
            }

            partVector.GradientCard1(new ProtoMessageWrapper(secondMatrixVector));
            byte rowList[][] = viewEnd.GradientCard0(parts[k].Data());
            onReceivedError rowListVector = new onReceivedError();
            for (int row = 0; row < rowList.length; row++)
            {
                rowListVector.GradientCard1(new OctetStringEncoder(rowList[row]));
            }

            partVector.GradientCard1(new ProtoMessageWrapper(rowListVector));
            // The vector goes in directly as a byte string, matching item 3, which is read without
            // a sequence wrapper.
            partVector.GradientCard1(new OctetStringEncoder(viewEnd.CardSelected(parts[k].GradientDnsDTO())));
            partsVector.GradientCard1(new ProtoMessageWrapper(partVector));
        }

        // The parts list becomes element 6, after the six elements above.
        root.GradientCard1(new ProtoMessageWrapper(partsVector));
        return new ProtoMessageWrapper(root);
    }

    public short[] getSeedA()
    {
        // Each getter converts again on every call, from the stored bytes through viewEnd.
        return viewEnd.GradientCard1(seedA);
    }

    public short[][] getRowsA()
    {
        return viewEnd.Data(rowsA);
    }

    public short[] getSeedB()
    {
        return viewEnd.GradientCard1(seedB);
    }

    public view[] getParts()
    {
        // Returns the stored array itself, so callers share it with this bundle.
        return parts;
    }

    public short[][] getRowsB()
    {
        return viewEnd.Data(rowsB);
    }

    public int[] getSigma()
    {
        return viewEnd.GradientDnsDTO(sigma);
    }
}
