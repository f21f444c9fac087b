/*
 * Plugin contract for a custom reader that turns the run context, node and reader mapping into a
 * string.
 */
package com.melbeto.dataflowlib.api;

import com.melbeto.common.dataflow.mapping.ReaderMapping;
import com.melbeto.common.dataflow.vo.NodeVo;

public interface CustomReaderHandler {
	
	public String execute(RuntimeContext context, NodeVo nodeVo, ReaderMapping readerMapping);

}
