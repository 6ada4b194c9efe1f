package app;

import java.lang.management.ManagementFactory;
import java.util.concurrent.Callable;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;

import org.jacoco.agent.rt.IAgent;

class JacocoMBeanHandle implements Callable {

	private final MBeanServer server;

	private final ObjectName objectName;

	/**
	 * Create an object from the JaCoCo name within the local mbean server.
	 *
	 * @param mbean
	 *            mbean object
	 * @throws Exception
	 *             when the construction fails
	 */
	JacocoMBeanHandle(final IAgent mbean)
			throws Exception {
		server = ManagementFactory.getPlatformMBeanServer();
		objectName = new ObjectName("org.jacoco:type=Runtime"); //$NON-NLS-1$
		server.registerMBean(
				new StandardMBean(mbean, IAgent.class),
				objectName);
	}

	@Override
	public Object call() throws Exception {
		return unregister();
	}

	/**
	 * Unregister the jacoco mbean from the local mbean server.
	 *
	 * @throws Exception
	 *             when the de-registration fails
	 */
	public Void unregister() throws Exception {
		server.unregisterMBean(objectName);
		return null;
	}

}
