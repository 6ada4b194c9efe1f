package o;

import java.util.Collection;
import kotlin.jvm.functions.Function0;

class DeviceHarvestTask
        implements Function0
{
    final HarvesterRegistry devices;
    final HarvestOptions size;

    DeviceHarvestTask(HarvesterRegistry devices, HarvestOptions size)
    {
        this.devices = devices;
        this.size = size;
    }

    @Override
    public Object invoke()
    {
        return collect();
    }

    /**
     * Runs every registered harvester with the same options and keeps one result per harvester; an
     * empty registry gives an empty collection.
     */
    public Collection<DataHarvester> collect()
    {
        Collection<DataHarvester> results = new SimpleCollection<DataHarvester>();
        for (final DataHarvester info : devices.getHarvesters())
        {
            results.add(info.harvest(size));
        }
        return results;
    }
}
