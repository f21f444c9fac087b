/*
 * Round-trips a Payload through Java serialization in memory and checks that the action type, the
 * node list and the instance id come back.
 */
package com.melbeto.dataflowlib.webcall;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.melbeto.common.dataflow.vo.NodeVo;
import com.melbeto.nbt.common.execution.entity.WorkflowInstance;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import org.junit.jupiter.api.Test;

class PayloadTest {

	@Test
	void survivesSerializationAndGivesTheInstanceId() throws Exception {
		Payload payload = new Payload();
		payload.setActionType(ActionType.executeDataflow);
		// List.of gives a serializable list, so the nodes go through writeObject.
		payload.setNodeVos(List.of(new NodeVo(), new NodeVo()));
		WorkflowInstance instance = new WorkflowInstance();
		instance.setId(42L);
		payload.setWorkflowInstance(instance);

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Closing the stream before reading flushes every byte into the array.
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(payload);
		}
		Payload copy = (Payload) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

		assertEquals(ActionType.executeDataflow, copy.getActionType());
		assertEquals(2, copy.getNodeVos().size());
		// getInstanceId gives the id of the workflow instance set, 42 here, after the round trip
		// as well.
		assertEquals(42L, copy.getInstanceId());
	}
}
