/*
 * Builds a digest from a chain of hashes controlled by params. Each of the keylen rounds fills a
 * working buffer from a seed expander, stamps the round index and hashes the buffer 2^chainBits -
 * 1 times. Each round then feeds xofLen bytes of the chain result into an outer digest, whose
 * output is returned.
 */
package o;

class Action {
    Action() {
    }

    static byte[] GradientCard1(setProductActionList params, byte[] message, int digestLen, byte[] array) {
        AnalyticsJobService dig = setTransactionRevenue.Data(params.Data());
        byte[] prefix = setVariant.GradientCard0().Data(message).CardSelected(digestLen).GradientCard0(-32640).GradientDnsDTO(0, 22).GradientDnsDTO();
        dig.Data(prefix, 0, prefix.length);

        AnalyticsJobService chainDigest = setTransactionRevenue.Data(params.Data());
        byte[] submatrix = setVariant.GradientCard0().Data(message).CardSelected(digestLen).GradientDnsDTO(0, chainDigest.CardSelected() + 23).GradientDnsDTO();

        SeedSource$Expander random = new SeedSource$Expander(message, array, setTransactionRevenue.Data(params.Data()));
        random.GradientCard0(digestLen);
        random.GradientDnsDTO(0);
        int keylen = params.GradientCard0();
        int xofLen = params.GradientDnsDTO();
        int chainBits = params.CardSelected();
        for (int i = 0; i < keylen; ++i) {
            // The flag is false only on the final round.
            random.GradientCard1(submatrix, i < keylen - 1, 23);
            // The round index is written as a short at offset 20 so that each round hashes
            // distinct input.
            setShowCancelButton.Data((short) i, submatrix, 20);
            // With chainBits 4 the chain runs 15 steps, with j from 0 to 14 written to byte 22.
            // Each step writes its output back at offset 23, so the next step hashes the previous
            // result.
            for (int j = 0; j < (1 << chainBits) - 1; ++j) {
                submatrix[22] = (byte) j;
                chainDigest.Data(submatrix, 0, submatrix.length);
                chainDigest.Data(submatrix, 23);
            }
            dig.Data(submatrix, 23, xofLen);
        }
        byte[] encData = new byte[dig.CardSelected()];
        dig.Data(encData, 0);
        return encData;
    }
}
