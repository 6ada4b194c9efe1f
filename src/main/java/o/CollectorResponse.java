/*
 * Reads one JSON object from a JsonStreamReader into public fields, handing the nested agentConfig
 * object to AgentConfig.parse.
 */
package o;

public final class CollectorResponse {

    public String command;
    public Long commandUntil;
    public String mobileAgentToken;
    public AgentConfig agentConfig;

    /**
     * The reader must be positioned at the start of an object. Keys absent from the input leave
     * their field null, and endObject consumes the closing brace.
     */
    public static CollectorResponse parse(JsonStreamReader reader) {
        CollectorResponse response = new CollectorResponse();
        reader.beginObject();
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            if ("command".equals(nextName)) {
                response.command = reader.nextString();
            } else if ("until".equals(nextName)) {
                response.commandUntil = reader.nextLong();
            } else if ("mat".equals(nextName)) {
                response.mobileAgentToken = reader.nextString();
            } else if ("agentConfig".equals(nextName)) {
                response.agentConfig = AgentConfig.parse(reader);
            } else {
                // The whole value of an unknown key is skipped, nested objects included, so the
                // loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return response;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CollectorResponse{" + "command='" + this.command + "', commandUntil=" + this.commandUntil + ", mobileAgentToken='" + this.mobileAgentToken + "', agentConfig=" + this.agentConfig + "'}";
    }
}
