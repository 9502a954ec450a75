/*
 * Holds several LexTreeLinguist models keyed by id and passes start, stop and getEngine to the one
 * marked active. deallocate visits every model. The model list must be loaded through a(k) before
 * start, stop or getEngine, because until then activeLinguist is null.
 */
package com.sellerix.rec;

import edu.cmu.sphinx.linguist.lextree.LexTreeLinguist;
import edu.cmu.sphinx.util.props.PropertyException;
import edu.cmu.sphinx.util.props.k;
import edu.cmu.sphinx.util.props.m;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.Indexable;
import unnamed.RecognizerControl;

public class LuxTreeLinguist implements RecognizerControl {
  String name;
  HashMap models=new HashMap();
  LexTreeLinguist activeLinguist=null;

  public void a(String name, m props) throws PropertyException {
    this.name=name;
    props.a("models", edu.cmu.sphinx.util.props.d.f);
  }

  public void a(k ps) throws PropertyException {
    // The list is read two entries at a time, a String id followed by its LexTreeLinguist, so it
    // must hold an even number of entries.
    List modelList=ps.b("models", LexTreeLinguist.class);
    for (Iterator i=modelList.iterator();i.hasNext();) {
      String id=(String)i.next();
      LexTreeLinguist linguist=(LexTreeLinguist)i.next();
      models.put(id, linguist);
    }
    // The first entry, an id, picks the active model.
    setActiveModel((String)modelList.get(0));
  }

  public String getName() {
    return name;
  }

  public void deallocate() throws IOException {
    for (Iterator i=models.values().iterator();i.hasNext();) {
      LexTreeLinguist ling=(LexTreeLinguist)i.next();
      ling.a_3();
    }
  }

  public Indexable getEngine() {
    return activeLinguist.a_2();
  }

  public void start() {
    activeLinguist.b();
  }

  public void stop() {
    activeLinguist.c();
  }

  public void setActiveModel(String id) {
    // An unknown id sets activeLinguist to null.
    activeLinguist=(LexTreeLinguist)models.get(id);
  }
}
