/*
 * Hooks around a web-service call: beforeRequest receives the node and web-service mapping, and
 * afterResponse turns the response into a string.
 */
package com.melbeto.dataflowlib.api;

import com.melbeto.common.dataflow.mapping.WebServiceMapping;
import com.melbeto.common.dataflow.vo.NodeVo;

public interface WebServiceInterceptor {
	
	public void beforeRequest(RuntimeContext context, NodeVo nodeVo, WebServiceMapping webServiceMapping);
	
	public String afterResponse(RuntimeContext context, WebServiceResponse webServiceResponse);

}
