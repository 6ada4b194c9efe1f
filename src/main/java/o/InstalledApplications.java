package o;

public interface InstalledApplications
{
}
