/*
 * Holds a list of DNS server strings, which Gson maps to and from the JSON key "dns".
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DnsConfig
{
	@SerializedName("dns")
	private List<String> servers;

	public DnsConfig(List<String> servers)
	{
		this.servers = servers;
	}
}
