/*
 * Checks that a RuntimeTypeAdapter made for Animal writes a Dog with all of Dog's fields, yet
 * reads back through the Animal delegate.
 */
package json.adapter;

import com.google.gson.Gson;

import org.junit.Test;

import static org.junit.Assert.*;

public class RuntimeTypeAdapterTest {
    static class Animal {
        String name;
    }

    static class Dog extends Animal {
        String bark;
    }

    @Test
    public void writesByRuntimeTypeAndReadsWithTheDelegate() throws Exception {
        Gson gson = new Gson();
        RuntimeTypeAdapter<Animal> adapter = new RuntimeTypeAdapter<>(gson, gson.getAdapter(Animal.class), Animal.class);
        Dog dog = new Dog();
        dog.name = "rex";
        dog.bark = "woof";

        String json = adapter.toJson(dog);
        // Dog's own field comes before the inherited one, the order Gson's reflective adapter
        // writes them.
        assertEquals("{\"bark\":\"woof\",\"name\":\"rex\"}", json);
        // Read through Animal, only name survives.
        assertEquals("rex", adapter.fromJson(json).name);
    }
}
