package support

/**
 * The screen that hosts the opt-in fragments (BaseOptinFragment keeps it while attached); no
 * member of it is called yet.
 */
interface FragmentInteractionListener
