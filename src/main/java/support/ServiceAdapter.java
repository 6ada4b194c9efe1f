/*
 * Turns calls on a service interface into backend operations through a dynamic proxy: newProxy
 * wraps the interface in a ProxyHandler, whose invoke passes each non-Object method to
 * invokeMethod. invokeMethod checks for an active session, gets a MethodInfo for the method, and
 * builds a session-bound LocalOperation, an argument-bound LocalOperation or a RemoteOperation
 * with a resolved execution name. processResponse runs that operation, maps failures to
 * BackendException, retries SSL handshake failures and throws what the matching error handler
 * returns. The method cache, handler map, retry count and custom name are held per adapter and
 * shared by every proxy it creates.
 */
package support;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

import br.com.daldadex.sdk.android.core.exception.BackendException;
import br.com.daldadex.sdk.android.core.exception.ConversionException;
import br.com.daldadex.sdk.android.core.exception.RouterException;
import br.com.daldadex.sdk.android.core.exception.SessionException;
import br.com.daldadex.sdk.android.core.exception.SimultaneousSessionException;
import br.com.daldadex.sdk.android.core.exception.TokenException;
import br.com.daldadex.sdk.android.core.exception.VersionControlException;

public final class ServiceAdapter {
  // Counters used only in branch conditions.
  private static int baseCounter;
  /**
   * Static, so every adapter instance and thread reads and rewrites the same pair of counters.
   */
  private static int recoveryCounter = 1;
  
  private static char[] charTable = {};
  
  private final SdkRuntime.Provider provider;
  private final String fallbackName;
  private final RequestClient priceView;
  /**
   * Used for any interface that has no handler of its own in exceptionHandlers.
   */
  private final ErrorHandler defaultHandler;
  /**
   * Counts SSL handshake retries. It is an instance field, so it spans calls, and it is set back
   * to zero after a success or a final failure.
   */
  private int retryCount = 0;
  
  /**
   * Keyed by the interface method. Entries for methods marked DynamicMethod are replaced on every
   * call.
   */
  private final Map<Method, MethodInfo> methodCache =
			      new LinkedHashMap<Method, MethodInfo>();

  /**
   * Keyed by the interface class passed to register. A second register call for the same class
   * replaces the earlier handler.
   */
  private final Map<Class<?>, ErrorHandler> exceptionHandlers =
			      new LinkedHashMap<Class<?>, ErrorHandler>();

  /**
   * Set through setName. resolveName uses it only when the execution context holds no name.
   */
  private String customName;
  
  public ServiceAdapter(SdkRuntime.Provider provider, String fallbackName, RequestClient priceView, ErrorHandler defaultHandler) {
    this.provider = provider;
    this.fallbackName = fallbackName;
    this.priceView = priceView;
    this.defaultHandler = defaultHandler;
  }
  
  public <T> T newProxy(Class<T> apiClass) {
    // Validation runs before the proxy is built, so an interface that fails it never gets a proxy.
    ServiceValidator.validate(apiClass);
    
    Object proxy = Proxy.newProxyInstance(apiClass.getClassLoader(),
        new Class<?>[] { apiClass }, new ProxyHandler(apiClass));
    recoveryCounter = (baseCounter + 37) % 128;
    return apiClass.cast(proxy);
  }
  
  /**
   * Creates a proxy whose failures go to the given handler rather than to defaultHandler.
   */
  public <T> T register(Class<T> apiClass, ErrorHandler handler) {
	int i = recoveryCounter + 11;
	baseCounter = i % 128;
	// The handler is stored before the proxy is made, so it is already in place for the first
	// call.
	exceptionHandlers.put(apiClass, handler);
	T registerProxy = newProxy(apiClass);

	int i1 = recoveryCounter + 7;
	baseCounter = i1 % 128;
	if (i1 % 2 != 0) {
		((Object) null).hashCode();
	}
	return registerProxy;
  }
  
  @Override
  public Object clone() throws CloneNotSupportedException {
    throw new CloneNotSupportedException(unscramble(new byte[]{}, false, new int[]{}).intern());
  }
  
  @SuppressWarnings("unchecked")
  Object invokeMethod(boolean hasMissionInterceptor, Class<?> apiClass, Method executionMethod, Object... originalArgs)throws Throwable {  
     
    // Fails with a session error when there is no active session.

	int i = baseCounter + 97;
	recoveryCounter = i % 128;
	if ((i % 2 == 0 ? 1 : 0) != 1) {
		if (!SdkRuntime.getSessionMonitor().isSessionActive()) {
			// The SessionException is wrapped as an unexpected BackendException and sent to the
			// interface's handler if one is registered, otherwise to defaultHandler. The Throwable
			// the handler returns is what gets thrown.
			BackendException backEx = BackendException.fromUnexpected(new SessionException(unscramble(new byte[]{}, false, new int[]{}).intern()));
			if ((exceptionHandlers.containsKey(apiClass) !=false ? 56 : 2) != 2) {
				throw exceptionHandlers.get(apiClass).handleError(backEx);
			} else {
				throw defaultHandler.handleError(backEx);
			}
		}
	}
	else {
		boolean sessionActive = SdkRuntime.getSessionMonitor().isSessionActive();
		int 	dummyVariable1 = 84/0;
		if (!sessionActive) {
			BackendException backEx = BackendException.fromUnexpected(new SessionException(unscramble(new byte[]{}, false, new int[]{}).intern()));
			if ((exceptionHandlers.containsKey(apiClass) !=false ? 56 : 2) != 2) {
				throw exceptionHandlers.get(apiClass).handleError(backEx);
			} else {
				throw defaultHandler.handleError(backEx);
			}
		}
	}

    MethodInfo executionTarget = cachedView(executionMethod, originalArgs);
    Operation operation;
    
    // Chooses one of three kinds of operation. A session-bound method runs locally against the
    // session stored under its path.
    if (executionTarget.sessionBound) {
      Session session = SdkRuntime.getSessionStore()
          .getSession(executionTarget.path);
      operation =
          new LocalOperation(session, originalArgs, provider.getConfiguration().getEndpoint(),
              executionTarget.responseType, executionTarget.requestOptions);
          
    } 
    else if (executionTarget.argumentBound) {
    	// An argument-bound method uses its first argument as the lookup value. It is null when
    	// the call has no arguments.
    	Object lookup =
              originalArgs != null && originalArgs.length > 0 ? originalArgs[0] : null;
      operation = new LocalOperation(executionTarget.path, lookup, provider.getConfiguration().getEndpoint(),
              executionTarget.responseType, executionTarget.requestOptions);
      
    } 
    else {
      String executionName;
      // Picks the execution name for a remote call. A path equal to the reserved value takes the
      // reserved name. A flagged method takes the flagged name, or fallbackName when its
      // parameters contain the marker string. Any other method goes through resolveName.
      if(unscramble(new byte[]{}, false, new int[]{}).intern().equals(executionTarget.path))
      {
    	  int i1 = recoveryCounter + 77;
    	  baseCounter = i1 % 128;
    	  executionName = provider.getConfiguration().getReservedExecutionName();
    	  if (i1 % 2 != 0) {
    		  ((Object) null).hashCode();
    	  }
      }
      else if (executionTarget.flagged) {
    	  recoveryCounter = (baseCounter + 113) % 128;
    	  executionName = provider.getConfiguration().getFlaggedExecutionName();
    	  if (executionTarget.parameters.contains(unscramble(new byte[]{}, true, new int[]{}).intern()	)) {
    		  int i1 = baseCounter + 103;
    		  recoveryCounter = i1 % 128;
    		  executionName = fallbackName;
    		  if (i1 % 2 == 0) {
    			  int length = ((Object[]) null).length;
    		  }
    	  }
      } 
      else {
    	  executionName = resolveName();
      }
      operation = new RemoteOperation<Object>(
              this, executionName, priceView, hasMissionInterceptor,
              provider.getConfiguration().getInterceptors(), executionTarget, originalArgs);
    }

    // Runs for all three kinds of operation, just before processResponse executes it.
    ExecutionContext.getInstance().onBeforeExecute();
    
    return processResponse(operation, executionTarget.path, apiClass);
  }
  
  /**
   * Order of precedence: a name in ExecutionContext, then customName, then the default name from
   * the configuration.
   */
  private String resolveName() {
    if(ExecutionContext.getInstance().getExecutionName() != null){
    	recoveryCounter = (baseCounter + 103) % 128;
    	
    	String executionName = ExecutionContext.getInstance().getExecutionName();
    	baseCounter = (recoveryCounter + 23) % 128;

    	return (executionName);
    }
    
    if (customName != null) {
    	String executionName = customName;
    	return (executionName);

    }
    
    baseCounter = (recoveryCounter + 37) % 128;
    String executionName = provider.getConfiguration().getDefaultExecutionName();
    return(executionName);
  }

  private Object processResponse(Operation operation, String executionPath, Class<?> apiClass)throws Throwable {
    Object resultValue = null;
    BackendException backEx = null;
	  
    try {
      OperationResponse payResponse = operation.execute();
      
      // A WrappedResponse yields its unwrapped value only when isWrapped is true. Any other
      // response yields its body.
      if (payResponse instanceof WrappedResponse && ((WrappedResponse) payResponse).isWrapped())
      {
    	  int i1 = recoveryCounter + 33;
    	  baseCounter = i1 % 128;
    	  resultValue = (((WrappedResponse)payResponse).unwrap());
    	  if (i1 % 2 != 0) {
    		  ((Object) null).hashCode();
    	  }
      }
      else
      {
    	  resultValue = payResponse.getBody();
      }
      
    } catch (IOException ex) {
      backEx = BackendException.fromFailure(ex);
    } catch (BackendException ex) {
      backEx = ex;
    } catch (RouterException ex) {
      backEx = BackendException.fromFailure(ex);
    } catch (ConversionException ex) {
      backEx = BackendException.fromInvalidData(ex);
    } catch (TokenException ex) {
      backEx = BackendException.fromInvalidData(ex);
    } catch (VersionControlException ex) {
      backEx = BackendException.fromVersionControl(ex);
    } catch (SimultaneousSessionException ex) {
      backEx = BackendException.fromFailure(ex);
    } catch (Exception ex) {
      backEx = BackendException.fromUnexpected(ex);
    }
    
    if (backEx == null) {
		recoveryCounter = (baseCounter + 89) % 128;

		retryCount = 0;
		return resultValue;
	}

    // Retries up to MAX_RETRY_COUNT times on SSL handshake failures.
    if (backEx.getCause() instanceof SSLHandshakeException) {
		baseCounter = (recoveryCounter + 115) % 128;
		// Post-increment means the check compares the old value. retryCount 0, 1, 2 and 3 each
		// retry, and 4 stops, so one operation is executed at most five times. The same operation
		// object is run again through recursion.
		if (retryCount++ < MAX_RETRY_COUNT) {
			return processResponse(operation, executionPath, apiClass);
		}
	}

    retryCount = 0; // reset

    // Tags the error with the method path before any handler sees it.
    backEx.setOperationKey(executionPath);
    
    Throwable runEx;
    
    if (this.exceptionHandlers.containsKey(apiClass)) 
    {
      ErrorHandler advisor = this.exceptionHandlers.get(apiClass);
      runEx = advisor.handleError(backEx);
    } 
    else 
    {
      runEx = defaultHandler.handleError(backEx);
    }
    
    // A handler that returns null still causes a failure. The IllegalStateException keeps the
    // BackendException as its cause.
    if (runEx == null) {
      throw new IllegalStateException(unscramble(new byte[]{}, true, new int[]{}).intern(), backEx);
    }
    
    throw runEx;
  }

  private MethodInfo cachedView(Method executionMethod, Object... originalArgs) {
	    CallOptions negotiationType;
	    MethodInfo paymentOptionsView = methodCache.get(executionMethod);
	    // A DynamicMethod method is rebuilt on every call, because its options come from the call
	    // itself: the first argument is cast to CallOptions. Other methods build their MethodInfo
	    // once and then reuse it.
	    if (paymentOptionsView == null || executionMethod.isAnnotationPresent(DynamicMethod.class)) {
	        synchronized (methodCache) {
	        	if (executionMethod.isAnnotationPresent(DynamicMethod.class)) {
		            negotiationType = (CallOptions) originalArgs[0];
		            paymentOptionsView = new MethodInfo(executionMethod, negotiationType);
		          } else {
		            paymentOptionsView = new MethodInfo(executionMethod);
		          }
                  methodCache.put(executionMethod, paymentOptionsView);
                
            }
        }
        return paymentOptionsView;
  }

  
  /**
   * Sets the name that resolveName falls back to for remote calls when the execution context has
   * none.
   */
  void setName(String name) {
	int i = recoveryCounter + 77;
	baseCounter = i % 128;
	if ((i % 2 != 0 ? 'X' : 'k') == 'k') {
		  customName = name;
	}
	else
	{
		customName = name;
	      ((Object) null).hashCode();
	}
  }

class ProxyHandler implements InvocationHandler {
    private final Class<?> type;

    ProxyHandler(Class<?> type) {
      this.type = type;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args)throws Throwable {
      // Methods declared by Object, such as equals, hashCode and toString, run on this handler and
      // not on the backend.
      if (method.getDeclaringClass() == Object.class) {
        return method.invoke(this, args);
      }
      Class<?>[] interfaces = proxy.getClass().getInterfaces();
      // The proxy is built with a single interface, so this is the apiClass given to newProxy.
      Class<?> value = interfaces[0];
      List<?> misionaries = provider.getConfiguration().getInterceptors() != null 
    		  ? provider.getConfiguration().getInterceptors().getInterceptedTypes() : Collections.emptyList();
      // && binds tighter than ||. The flag is true if the interface is among the intercepted
      // types, or if the proxy implements InterceptedService.
      boolean hasMissionInterceptor = misionaries != null && misionaries.contains(value) || proxy instanceof InterceptedService;
      return invokeMethod(hasMissionInterceptor, type, method, args);
    }
  }
/**
 * Number of retries allowed after the first attempt when the cause is an SSLHandshakeException.
 */
private static final int MAX_RETRY_COUNT = 4;


/**
 * Rebuilds a string from charTable. _i holds, in order, the start offset into the table, the char
 * count, an offset subtracted at the end and a rotation amount. _b holds one flag per char, and _z
 * says whether to reverse the chars.
 */
private static String unscramble(byte[] _b, boolean _z, int[] _i) {
	baseCounter = (recoveryCounter + 41) % 128;

	// Read the parameters
	int _key = _i[0];
	int _numChars = _i[1];
	int _init_vec = _i[2];
	int _streamAdjust = _i[3];
	char[] _c = new char[_numChars];
	// Copy the slice from the table
	System.arraycopy(charTable,_key,_c,0,_numChars);
	 
	// Decode with the per-char flags
	if (_b != null)
	{
		char[] _cT = new char[_numChars];
	  char _xf_k = 0;
	  for (int _xf_i = 0; _xf_i < _numChars; _xf_i++)
	  {
		int _n = baseCounter + 35;
		recoveryCounter = _n % 128;
	    if(((_n % 2) == 0 ? (_b[_xf_i] == 0) : (_b[_xf_i] == 1)))
	    {
	    	// Each output char is twice the input char, minus the previous output char, plus one
	    	// when the flag test passes. For example, 5 with no previous output gives 11, and 7
	    	// after that gives 14+1-11=4.
	    	_cT[_xf_i] = ((char) ((_c[_xf_i]<<1) + 1 - _xf_k));
	    }
	    else
	    {
	    	_cT[_xf_i] = ((char) ((_c[_xf_i]<<1) - _xf_k));
	    }
	    _xf_k = _cT[_xf_i];
	  }
	  _c = _cT;
	}
	   
	// Undo the rotation
	if (_streamAdjust > 0)
	{
		int _n = baseCounter + 111;
		recoveryCounter = _n % 128;
		
		if ((_n % 2) == 0)
		{
			char[] _cT = new char[_numChars];
	      System.arraycopy(_c,0,_cT,0,_numChars);
	      System.arraycopy(_cT,0,_c,_numChars+_streamAdjust,_streamAdjust);
	      System.arraycopy(_cT,_streamAdjust,_c,1,_numChars << _streamAdjust);
	    }
	    else
	    {
	    	// Moves the first _streamAdjust chars to the end. With 5 chars and an adjust of 2,
	    	// "abcde" becomes "cdeab".
	    	char[] _cT = new char[_numChars];
	      System.arraycopy(_c,0,_cT,0,_numChars);
	      int _k2 = _numChars - _streamAdjust;
	      System.arraycopy(_cT,0,_c,_k2,_streamAdjust);
	      System.arraycopy(_cT,_streamAdjust,_c,0,_k2);
	    }
	}
	   
	// Reverse the order
	if (_z)
	{
		char[] _cT = new char[_numChars];
	  for (int _i2 = 0; _i2 < _numChars; _i2++)
	  {
		_cT[_i2] = _c[_numChars - _i2 - 1];
	  }
	  
	  _c = _cT;
	}
	   
	// Subtract the offset
	if (_init_vec > 0)
	{
		// Each char is lowered by _i[2], the same value as _init_vec.
		baseCounter = (recoveryCounter + 21) % 128;
		for (int _xf_i = 0; _xf_i < _numChars; _xf_i++)
	    _c[_xf_i] -= _i[2];
	}
	
	return new String(_c);
}}
