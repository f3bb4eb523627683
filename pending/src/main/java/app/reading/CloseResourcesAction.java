package app.reading;

import java.util.Iterator;

import base.UnitResult;

import continuation.Continuation;

import continuationimpl.Receiver;

import coroutines.CoroutineScope;

import functional.BinaryFunction;

import intrinsics.CoroutineSuspendState;

import resources.Resource;

import app.codec.CoroutineResultHelper;

public final class CloseResourcesAction extends Receiver implements BinaryFunction {
   public final ProtoMessage owner;

   public CloseResourcesAction(ProtoMessage owner, Continuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSuspendState suspended = CoroutineSuspendState.COROUTINE_SUSPENDED;

      CoroutineResultHelper.throwOnFailure(result);

      Iterator iterator = this.owner.resources.values().iterator();
      while (iterator.hasNext()) {
         ((Resource) iterator.next()).close();
      }

      return UnitResult.INSTANCE;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      // The value argument is ignored; each call gets a fresh action bound to the same owner.
      return new CloseResourcesAction(this.owner, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope) p1;
      CloseResourcesAction action = (CloseResourcesAction) this.create((Continuation) p2, scope);
      UnitResult unit = UnitResult.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }
}
