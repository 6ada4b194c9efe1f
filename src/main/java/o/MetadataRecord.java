package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class MetadataRecord {

    public abstract String getName();

    public abstract Integer getCode();

    public abstract RecordPayload getPayload();

    public abstract long getPrimaryLong();

    public abstract long getSecondaryLong();

    /**
     * Retorna o mapa
     * @return map Mapa utilizado.
     */
    protected abstract Map<String, String> getMetadataMap();

    /**
     * Retorna o mapa somente para leitura
     * @return map Visão não modificável do mapa.
     */
    public final Map<String, String> getMetadata() {
        return Collections.unmodifiableMap(getMetadataMap());
    }

    /**
     * Retorna um valor do mapa a partir de uma chave
     * @param chave Chave do mapa.
     * @return valor Valor do mapa, ou vazio se ausente.
     */
    public final String get(String chave){
        String value = getMetadataMap().get(chave);
        return value != null ? value : "";
    }

    /**
     * Retorna um valor do mapa a partir de uma chave
     * @param chave Chave do mapa.
     * @return valor Valor do mapa.
     */
    public final int getInteger(String chave){
        String value = getMetadataMap().get(chave);

        return value != null ? Integer.valueOf(value) : 0;

    }

    /**
     * Retorna um valor do mapa a partir de uma chave
     * @param chave Chave do mapa.
     * @return valor Valor do mapa.
     */
    public final long getLong(String chave){
        String value = getMetadataMap().get(chave);
        return value != null ? Long.valueOf(value) : 0l;
    }

    public static Builder builder() {
        Map<String, String> variance = new HashMap<>();

        Builder data = new MetadataRecordImpl.Builder().setMetadataMap(variance);

        return data;

    }

    public Builder toBuilder() {

        Builder data = new MetadataRecordImpl.Builder().
                setName(getName())
                .setCode(getCode())
                .setPayload(getPayload())
                .setPrimaryLong(getPrimaryLong())
                .setSecondaryLong(getSecondaryLong())
                .setMetadataMap(new HashMap<>(getMetadataMap()));


        return data;

    }

    public abstract static class Builder {

        /**
         * Define o nome.
         *
         * @param value Nome definido.
         * @return builder
         */
        public abstract Builder setName(String value);

        /**
         * Define o código.
         *
         * @param value Código definido.
         * @return builder
         */
        public abstract Builder setCode(Integer value);

        /**
         * Define o conteúdo.
         *
         * @param value Conteúdo definido.
         * @return builder
         */
        public abstract Builder setPayload(RecordPayload value);

        public abstract Builder setPrimaryLong(long value);

        public abstract Builder setSecondaryLong(long value);

        /**
         * Adiciona objeto no mapa a partir de uma chave
         *
         * @param chave Chave do mapa.
         * @param valor Valor do mapa.
         * @return builder
         */
        public final Builder addMetadata( final String chave, final String valor){
            getMetadataMap().put(chave, valor);
            return this;
        }

        /**
         * Adiciona objeto no mapa a partir de uma chave
         *
         * @param chave Chave do mapa.
         * @param valor Valor do mapa.
         * @return builder
         */
        public final Builder addMetadata( final String chave, final long valor){
            getMetadataMap().put(chave, String.valueOf(valor));
            return this;
        }
        /**
         * Adiciona objeto no mapa a partir de uma chave
         *
         * @param chave Chave do mapa.
         * @param valor Valor do mapa.
         * @return builder
         */
        public final Builder addMetadata( final String chave, final int valor){
            getMetadataMap().put(chave, String.valueOf(valor));
            return this;
        }
        /**
         * Define o mapa
         *
         * @return builder
         */
        protected abstract Builder setMetadataMap(Map<String, String> dados);
        /**
         * Retorna o mapa
         *
         * @return dados Mapa em construção.
         */
        protected abstract Map<String, String> getMetadataMap();

        /**
         * Cria a instância a partir dos valores definidos
         *
         * @return registro Instância criada.
         */
        public abstract MetadataRecord build();

    }

}
