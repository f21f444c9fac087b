/*
 * Hooks around an HTTP data-model request: beforeRequest receives the node and reader mapping, and
 * afterResponse turns the response into a string.
 */
package com.melbeto.dataflowlib.api;

import com.melbeto.common.dataflow.mapping.ReaderMapping;
import com.melbeto.common.dataflow.vo.NodeVo;

public interface HttpDatamodelInterceptor {
	
	public void beforeRequest(RuntimeContext context, NodeVo nodeVo, ReaderMapping readerMapping);
	
	public String afterResponse(RuntimeContext context, HttpDatamodelResponse httpDatamodelResponse);

}
