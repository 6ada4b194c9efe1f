package o

interface NetworkInterfacesCollector<R>
